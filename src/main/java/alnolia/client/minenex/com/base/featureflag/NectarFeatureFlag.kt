/*
 * Declares parameterless boolean queries, one per optional feature; an implementation decides each
 * answer, and callers check it before showing or enabling that feature.
 */
package alnolia.client.minenex.com.base.featureflag

interface NectarFeatureFlag {
    fun showSimilarBrands(): Boolean

    fun showSignVideo(): Boolean

    fun enableWham(): Boolean

    fun enableOnlineAdvertising(): Boolean

    fun enablePersonalisedAds(): Boolean

    fun enableTrackerCampaign(): Boolean

    fun enableLinkedPartners(): Boolean

    fun showFeedbackSection(): Boolean

    fun showNotForMe(): Boolean

    fun showDoubleUpPod(): Boolean

    fun showFavourites(): Boolean
}
