/*
 * Declares the app's analytics contract: one method per tracked user action or screen, plus
 * identity setters and a user-id check. Callers depend only on this interface, and an
 * implementation decides which tracking back end receives each call. Most methods take the
 * action's details as plain strings. SimpleEvent gathers fixed events that take no arguments
 * behind a single method. The interface holds no state of its own.
 */
package com.minenex.client.alnolia.analytics

import android.net.Uri

interface Analytics {
    /**
     * className defaults to null. Kotlin overrides inherit this default and cannot redeclare it,
     * so callers going through the interface may leave it out.
     */
    fun trackScreen(name: String, className: String? = null)

    fun logGenericEvent(itemName: String, message: String)

    fun trackLoginEvent()

    fun trackRegisterEvent()

    fun trackRedeemEvent()

    fun logCategory(categoryName: String)

    fun logCategoryDetail(categoryName: String, offerName: String)

    fun logExploreSearchSelected()

    fun logExploreSearchCriteria(criteria: String)

    fun logShowAllPartners()

    fun logShowPartnerOfferPod()

    fun logClickPartnerOfferBrandLink()

    fun logExpandPartnerOffer()

    fun logSavePartnerOffer()

    fun logSelectExplorePartnerFilter()

    fun logShowAllSpendPartners()

    fun logPartnerOfferVisitWebsiteCta()

    fun logPartnerOfferShopOnlineCta()

    fun logAppRated(rating: Int)

    fun logAppLink(uri: Uri)

    fun logGachaScratchedOrRevealed(scratched: Boolean)

    fun logSimpleEvent(event: SimpleEvent)

    /**
     * force defaults to false through the interface, in the same way as className above.
     */
    fun logFontSize(scale: Float, force: Boolean = false)

    fun logShowPushNotification(message: String)

    /**
     * Null is accepted, so a caller can pass an absent id through without checking it first.
     */
    fun setUserId(userId: String?)

    fun setDeviceId(deviceId: String)

    fun hasUserId(): Boolean

    fun logClickSpendPartnerFilter()

    fun logSelectSpendPartnerFilter(filter: String)

    fun logSpendPartnerExpand(value: String)

    fun logSpendPartnerHowToCollect()

    fun logSpendPartnerHowToSpend()

    fun logSpendPartnerLinkAccount()

    fun logSpendPartnerTAndC()

    fun logSpendPartnerStoreLocator()

    fun logSpendPartnerVoucherCode()

    fun logOfferDetailsZoom()

    fun logAccessibilityTalkBackOn()

    fun logTrackerCampaignHomePodIsDisplayed(campaignId: String)

    fun logTrackerCampaignUserOptsIn(campaignId: String)

    fun logTrackerCampaignUserDismissOptIn(campaignId: String)

    fun logTrackerCampaignClicksBadge(campaignId: String, badgeId: String)

    fun logTrackerCampaignClicksTarget(campaignId: String, targetId: String)

    fun logTrackerCampaignSharesBadge(campaignId: String)

    fun logTrackerCampaignSharesTarget(campaignId: String)

    fun logTrackerCampaignSharesSummary(campaignId: String)

    fun logTrackerCampaignFindOutMoreClick(campaignId: String)

    fun logTrackerCampaignTermsClick(campaignId: String)

    fun logTrackerCampaignOverView(campaignId: String)

    fun logTrackerCampaignFeedback(campaignId: String, isPositive: Boolean)

    fun logClickOutBrand(brandName: String, categoryName: String)

    fun logVoucherBrand(brandName: String, categoryName: String)

    fun logLinkageBrand(brandName: String, categoryName: String)

    fun logPartnerLinkageDescription(brandName: String, categoryName: String)

    fun logGenericPodClick(podId: String)

    /**
     * The string in event is the event's name, and it differs from the constant's name:
     * JS_SAVED_ALL, for example, holds save_all_offers_js. Search by the string when tracing an
     * event.
     */
    enum class SimpleEvent(val event: String) {
        GACHA_OFF_FROM_GAME("gacha_off_from_game"),
        GACHA_OFF_SETTINGS("gacha_off_settings"),
        GACHA_ON_SETTINGS("gacha_on_settings"),
        GACHA_PLAYED("gacha_played"),
        GACHA_NOT_PLAYED("gacha_not_played"),
        JS_SAVED_ALL("save_all_offers_js"),
        JS_SAVED_ONE("save_offer_js"),
    }

    /**
     * Shared string constants, reachable as Analytics.NECTAR_EVENTS and so on without an instance.
     */
    companion object {
        const val NECTAR_EVENTS = "nectar_general_events"
        const val MESSAGE = "message"
        const val CONTENT_TYPE_TEXT = "text"
    }
}
