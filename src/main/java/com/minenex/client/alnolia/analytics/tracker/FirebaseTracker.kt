/*
 * Sends app analytics events and user properties to Firebase Analytics. Most public methods build
 * an optional Bundle of string, int or float parameters and log it under either a fixed event name
 * or a name derived from a campaign id. At construction the tracker copies stored identifiers from
 * Prefs into user properties and the user id, turns collection on, and then subscribes to the
 * consent LiveData so that later consent values switch collection on or off. Prefs is shared
 * state: setUserId writes the analytics user id back to it, hasUserId reads it, and logFontSize
 * reads and updates the last logged font scale so that repeated values are not logged again.
 */
package com.minenex.client.alnolia.analytics.tracker

import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.minenex.client.alnolia.analytics.Analytics
import com.minenex.client.alnolia.analytics.CookieConsent
import com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs
import java.util.UUID
import javax.inject.Inject

/**
 * User property names and value applied once in configure; the value is the string "true" because
 * setUserProperty accepts only string values.
 */
private const val GOOGLE_TAG_MANAGER_TAG_ID = "tag_id"
private const val GOOGLE_TAG_MANAGER_TRUE_KEY = "app_active"
private const val GOOGLE_TAG_MANAGER_TRUE_VALUE = "true"

/**
 * Constructing this class has side effects on the injected FirebaseAnalytics instance: it sets
 * user properties and the user id and changes the collection state.
 */
class FirebaseTracker @Inject constructor(
    private val prefs: Prefs,
    private val firebaseAnalytics: FirebaseAnalytics,
    cookieConsent: CookieConsent
) {

    /**
     * Order matters: configure enables collection unconditionally, and the observer registered
     * afterwards overrides that with the consent state whenever the LiveData holds a value or
     * emits a new one.
     */
    init {
        configure()
        cookieConsent.getAnalyticsConsentLiveData().observeForever {
            // Any status other than GIVEN, including null, disables collection, so collection
            // stays on only while consent is explicitly given.
            firebaseAnalytics.setAnalyticsCollectionEnabled(it == CookieConsent.ConsentStatus.GIVEN)
        }
    }

    private fun configure() {
        // Both ids come straight from Prefs, so values stored by an earlier setUserId call are
        // restored to Firebase each time a tracker is constructed.
        firebaseAnalytics.setUserProperty(GOOGLE_TAG_MANAGER_TAG_ID, prefs.gtmUserId)
        firebaseAnalytics.setUserProperty(GOOGLE_TAG_MANAGER_TRUE_KEY, GOOGLE_TAG_MANAGER_TRUE_VALUE)
        firebaseAnalytics.setUserId(prefs.gaUserId)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    /**
     * Screens with an empty name are dropped silently; the class is optional, so
     * trackScreen("Home") logs screen_view carrying only screen_name.
     */
    fun trackScreen(name: String, className: String? = null) {
        if (name.isNotEmpty()) {
            val bundle = Bundle()
            if (className != null) {
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
            }
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name)

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    fun logGenericEvent(itemName: String, message: String) {
        val bundle = Bundle()
        // A random UUID is appended directly to the item name with no separator, so every call
        // produces a distinct item id even for the same item name.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemName + UUID.randomUUID().toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        bundle.putString("message", message)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
        firebaseAnalytics.logEvent("nectar_general_events", bundle)
    }

    fun trackRedeemEvent() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
        firebaseAnalytics.logEvent("redeem_count", bundle)
    }

    fun logCategory(categoryName: String) {
        val bundle = Bundle()
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.logEvent("category_selected", bundle)
    }

    fun logCategoryDetail(categoryName: String, offerName: String) {
        val bundle = Bundle()
        bundle.putString("category_name", categoryName)
        bundle.putString("offer_name", offerName)
        firebaseAnalytics.logEvent("category_offer_selected", bundle)
    }

    fun logExploreSearchSelected() {
        // Passing a null bundle logs the event with no custom parameters; the other parameterless
        // events below follow the same pattern.
        firebaseAnalytics.logEvent("search_selected", null)
    }

    fun logExploreSearchCriteria(criteria: String) {
        val bundle = Bundle()
        bundle.putString("keywords", criteria)
        firebaseAnalytics.logEvent("search", bundle)
    }

    fun logShowAllPartners() {
        firebaseAnalytics.logEvent("show_all_partners_selected", null)
    }

    fun logShowPartnerOfferPod() {
        firebaseAnalytics.logEvent("partner_offer_pod", null)
    }

    fun logClickPartnerOfferBrandLink() {
        firebaseAnalytics.logEvent("partner_offer_pod_brandlinks", null)
    }

    fun logExpandPartnerOffer() {
        firebaseAnalytics.logEvent("partner_offer_pod_expandoffer", null)
    }

    fun logSavePartnerOffer() {
        firebaseAnalytics.logEvent("partner_offer_save_for_later", null)
    }

    fun logShowAllSpendPartners() {
        firebaseAnalytics.logEvent("partner_show_all_spend_partners", null)
    }

    fun logSelectExplorePartnerFilter() {
        firebaseAnalytics.logEvent("partner_explore_filter", null)
    }

    fun logAppRated(rating: Int) {
        val bundle = Bundle()
        // Sent as an int parameter rather than a string, unlike most values in this class.
        bundle.putInt("rating_score", rating)
        firebaseAnalytics.logEvent("app_rating", bundle)
    }

    fun logGachaScratchedOrRevealed(scratched: Boolean) {
        val bundle = Bundle()
        // The boolean is sent as the string "true" or "false" instead of a numeric or boolean
        // parameter.
        bundle.putString("scratched", scratched.toString())
        firebaseAnalytics.logEvent("gacha_scratching", bundle)
    }

    fun logDeeplink(hostname: String, path: String, query: String) {
        val bundle = Bundle()
        bundle.putString("hostname", hostname)
        bundle.putString("path", path)
        bundle.putString("query", query)
        firebaseAnalytics.logEvent("deeplink_found", bundle)
    }

    /**
     * The event name comes entirely from the SimpleEvent's event property, so new simple events
     * need no new method here.
     */
    fun logSimpleEvent(event: Analytics.SimpleEvent) {
        firebaseAnalytics.logEvent(event.event, null)
    }

    /**
     * Logs only when the scale differs from the last stored scale, unless force is set; with 1.0
     * stored, a call with 1.0 logs nothing, while a call with 1.15 logs and stores 1.15. The
     * comparison is exact float equality.
     */
    fun logFontSize(scale: Float, force: Boolean = false) {
        if (force || scale != prefs.fontScale) {
            val bundle = Bundle()
            bundle.putFloat("size", scale)
            firebaseAnalytics.logEvent("font_size", bundle)
            // Stored only after a successful logEvent call, so the next call with the same scale
            // is skipped.
            prefs.fontScale = scale
        }
    }

    fun logShowPushNotification(message: String) {
        val bundle = Bundle()
        bundle.putString("message", message)
        firebaseAnalytics.logEvent("notification_opened", bundle)
    }

    /**
     * Updates Firebase and Prefs together so that configure restores the same id on the next
     * construction; null clears the Firebase user id and the stored value.
     */
    fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
        prefs.gaUserId = userId
    }

    /**
     * A null or empty stored id both count as having no user id.
     */
    fun hasUserId() = !TextUtils.isEmpty(prefs.gaUserId)

    fun logClickSpendPartnerFilter() {
        firebaseAnalytics.logEvent("partner_spend_filter", null)
    }

    fun logSelectSpendPartnerFilter(value: String) {
        val bundle = Bundle()
        bundle.putString("value", value)
        firebaseAnalytics.logEvent("spend_partner_filter", bundle)
    }

    fun logSpendPartnerExpand(value: String) {
        val bundle = Bundle()
        bundle.putString("value", value)
        firebaseAnalytics.logEvent("spend_partner_expand", bundle)
    }

    fun logSpendPartnerHowToCollect() {
        firebaseAnalytics.logEvent("spend_partner_collectoffer", null)
    }

    fun logSpendPartnerHowToSpend() {
        firebaseAnalytics.logEvent("spend_partner_howtospendoffer", null)
    }

    fun logSpendPartnerLinkAccount() {
        firebaseAnalytics.logEvent("spend_partner_linkaccount", null)
    }

    fun logSpendPartnerTAndC() {
        firebaseAnalytics.logEvent("spend_partner_tcs", null)
    }

    fun logSpendPartnerStoreLocator() {
        firebaseAnalytics.logEvent("spend_partner_storelocator", null)
    }

    fun logSpendPartnerVoucherCode() {
        firebaseAnalytics.logEvent("spend_partner_vouchercode", null)
    }

    fun logOfferDetailsZoom() {
        firebaseAnalytics.logEvent("offer_details_js_zoom", null)
    }

    fun logPartnerOfferVisitWebsiteCta() {
        firebaseAnalytics.logEvent("partner_offer_pod_visitwebsite", null)
    }

    fun logPartnerOfferShopOnlineCta() {
        firebaseAnalytics.logEvent("partner_offer_pod_shoponline", null)
    }

    fun logAccessibilityTalkBackOn() {
        firebaseAnalytics.logEvent("accessibility_talkback_on", null)
    }

    /**
     * Click-out, voucher, linkage and linkage-description events share the same brand and
     * category_name parameters and differ only in event name.
     */
    fun logClickOutBrand(brandName: String, categoryName: String) {
        val bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.logEvent("brand_click_out", bundle)
    }

    fun logVoucherBrand(brandName: String, categoryName: String) {
        val bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.logEvent("voucher", bundle)
    }

    fun logLinkageBrand(brandName: String, categoryName: String) {
        val bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.logEvent("linkage", bundle)
    }

    fun logPartnerLinkageDescription(brandName: String, categoryName: String) {
        val bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.logEvent("linkage_description_text", bundle)
    }

    fun logTrackerCampaignHomePodIsDisplayed(campaignId: String) {
        // Every campaign action logs under one event name per campaign, and the action goes in
        // "value"; campaign id "summer" gives event "campaign_summer".
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        bundle.putString("value", "pod_available")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignUserOptsIn(campaignId: String) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        bundle.putString("value", "opt_in")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignUserDismissOptIn(campaignId: String) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        bundle.putString("value", "opt_out")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignClicksBadge(campaignId: String, badgeId: String) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        // The badge id is appended to a fixed prefix, so badge "b7" gives the value
        // "badge_details_b7"; target clicks work the same way.
        bundle.putString("value", "badge_details_$badgeId")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignClicksTarget(campaignId: String, targetId: String) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        bundle.putString("value", "target_details_$targetId")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignSharesBadge(campaignId: String) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        bundle.putString("value", "badge_initiated_share")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignSharesTarget(campaignId: String) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        bundle.putString("value", "target_initiated_share")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignSharesSummary(campaignId: String) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        bundle.putString("value", "challenge_summary_share")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignTermsClick(campaignId: String) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        bundle.putString("value", "tcs_click")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignFindOutMoreClick(campaignId: String) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        bundle.putString("value", "fom_click")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignOverView(campaignId: String) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        // The value repeats the campaign id with a "_PPV" suffix, so "summer" gives the value
        // "summer_PPV" under the event "campaign_summer".
        bundle.putString("value", campaignId + "_PPV")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logTrackerCampaignFeedback(campaignId: String, isPositive: Boolean) {
        val event = "campaign_$campaignId"
        val bundle = Bundle()
        // The feedback flag is mapped to one of two fixed strings rather than sent as a boolean.
        bundle.putString("value", if (isPositive) "feedback_yes" else "feedback_no")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logGenericPodClick(podId: String) {
        val bundle = Bundle()
        // The pod id is sent unchanged as the value of a single shared event name.
        bundle.putString("value", podId)
        firebaseAnalytics.logEvent("generic_pod_click", bundle)
    }

}
