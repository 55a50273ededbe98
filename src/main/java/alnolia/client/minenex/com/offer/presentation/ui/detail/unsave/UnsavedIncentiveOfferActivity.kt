/*
 * Offer detail screen for an incentive offer that is not yet saved, mirroring the saved variant
 * with its own layout. The first bind fills only the image, and each later update fills all offer
 * views. It closes as soon as an update reports the offer as saved, and it uses the incentive
 * terms-and-conditions screen and the Piano tracking event type.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave

import android.view.View
import com.minenex.client.alnolia.common.presentation.ui.TermsAndConditionsBaseActivity
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.presentation.ui.detail.OfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.applyAllFoodOfferViews
import alnolia.client.minenex.com.offer.presentation.ui.detail.applyImage
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsIncentiveActivity
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension

class UnsavedIncentiveOfferActivity : OfferActivity() {

    override fun getLayoutId() = R.layout.fragment_unsaved_offer_incentive

    override fun getTAndCActivityClass(): Class<out TermsAndConditionsBaseActivity>? = TermsAndConditionsIncentiveActivity::class.java

    override fun bind(view: View, offer: Offer) = applyImage(view, offer)

    override fun onUpdated(view: View, offer: Offer) {
        // The branch does not return, so the update is still applied after dismiss() is called.
        if (offer.isSaved)
            dismiss()
        applyAllFoodOfferViews(view, offer)
    }

    override fun getOfferEventType(): TrackedViewHolderExtension.OfferEventType = TrackedViewHolderExtension.OfferEventType.Piano

    override fun screenName(): String = getString(R.string.screen_offer_detail_js)
}
