/*
 * Reports user actions and screens in the app to Firebase Analytics, and keeps the analytics user
 * ID and last font scale in Prefs. Construction copies identity values from Prefs into Firebase,
 * turns collection on, and then lets the analytics consent state switch collection on and off.
 * After that, callers may invoke the log methods in any order. Most methods build their event name
 * and parameter Bundle themselves and share only the Firebase instance and Prefs.
 * Campaign-specific events put the lowercased campaign ID into the event name and carry the screen
 * or action in the "value" parameter.
 */
package com.minenex.client.analytics2

import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.os.bundleOf
import com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.tracking2.ConsentManager
import java.util.Locale
import java.util.UUID

/**
 * Every logging method hands an event name and a Bundle to firebaseAnalytics.logEvent. Methods with no
 * parameters pass null instead of an empty Bundle.
 */
class FirebaseTracker(private val prefs: Prefs, private val firebaseAnalytics: FirebaseAnalytics,
 consentManager: ConsentManager) {

    /**
     * Runs once per instance, before any log method can be called, so the user properties and user
     * ID read from Prefs are already set on the first event. Collection is switched on
     * unconditionally here, and the consent callback below then overrides that setting.
     */
    init {
        firebaseAnalytics.setUserProperty("tag_id", prefs.gtmUserId)
        firebaseAnalytics.setUserProperty("app_active", "true")
        firebaseAnalytics.setUserId(prefs.gaUserId)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        // The callback is registered with observeForever and no lifecycle owner. It runs for every
        // consent state delivered for the ANALYTICS category, not only the first one.
        consentManager.consentFlow(ConsentManager.ConsentCategory.ANALYTICS).observeForever({ consentState ->
            // debug message only, nothing is logged
            "FirebaseTracker - ANALYTICS consent = $consentState"
            // Only GIVEN enables collection; every other state, including one not yet decided,
            // disables it. The comparison is by reference.
            firebaseAnalytics.setAnalyticsCollectionEnabled(consentState === ConsentManager.ConsentState.GIVEN) })
    }

    fun logCampaignOverview(value: String) {
        var bundle = Bundle()
        bundle.putString("value", value.lowercase(Locale.ROOT))
        firebaseAnalytics.logEvent("campaign_overview", bundle)
    }

    fun logCampaignSummary(value: String) {
        var bundle = Bundle()
        bundle.putString("value", value.lowercase(Locale.ROOT))
        firebaseAnalytics.logEvent("campaign_summary", bundle)
    }

    fun logTermsAndConditions(value: String) {
        var bundle = Bundle()
        bundle.putString("value", value.lowercase(Locale.ROOT))
        firebaseAnalytics.logEvent("terms_and_conditions", bundle)
    }

    fun logOfferDetailsZoom() {
        firebaseAnalytics.logEvent("offer_details_js_zoom", null)
    }

    fun logLinkageDescriptionText(brandName: String, categoryName: String) {
        var bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.logEvent("linkage_description_text", bundle)
    }

    fun logPartnerOfferPodCta1(cta: String) {
        var bundle = Bundle()
        bundle.putString("value", cta)
        firebaseAnalytics.logEvent("partner_offer_pod_cta1", bundle)
    }

    fun logPartnerOfferPodShopOnline() {
        firebaseAnalytics.logEvent("partner_offer_pod_shoponline", null)
    }

    fun logPartnerOfferPodCta2(cta: String) {
        var bundle = Bundle()
        bundle.putString("value", cta)
        firebaseAnalytics.logEvent("partner_offer_pod_cta2", bundle)
    }

    fun logPartnerOfferPodVisitWebsite() {
        firebaseAnalytics.logEvent("partner_offer_pod_visitwebsite", null)
    }

    fun logRedemptionsConfirmation(value: String) {
        var bundle = Bundle()
        bundle.putString("value", value.lowercase(Locale.ROOT))
        firebaseAnalytics.logEvent("redemptions_confirmation", bundle)
    }

    fun logPartnerOfferSaveForLater() {
        firebaseAnalytics.logEvent("partner_offer_save_for_later", null)
    }

    fun logPartnerExploreFilter() {
        firebaseAnalytics.logEvent("partner_explore_filter", null)
    }

    fun logSpendPartnerFilter(value: String) {
        var bundle = Bundle()
        bundle.putString("value", value)
        firebaseAnalytics.logEvent("spend_partner_filter", bundle)
    }

    fun logShowAllPartnersSelected() {
        firebaseAnalytics.logEvent("show_all_partners_selected", null)
    }

    fun logPartnerShowAllSpendPartners() {
        firebaseAnalytics.logEvent("partner_show_all_spend_partners", null)
    }

    /**
     * The action may be null; Bundle.putString stores the key with a null value rather than
     * leaving it out.
     */
    fun logNotificationOpened(message: String, action: String?) {
        var bundle = Bundle()
        bundle.putString("action", action)
        bundle.putString("message", message)
        firebaseAnalytics.logEvent("notification_opened", bundle)
    }

    /**
     * The event name comes from the AnalyticsEvent itself, so a single method serves any event
     * that needs no parameters.
     */
    fun logAnalyticsEvent(event: AnalyticsTracker.AnalyticsEvent) {
        firebaseAnalytics.logEvent(event.eventName, null)
    }

    fun logSkinnyPodClick(podId: String) {
        var bundle = Bundle()
        bundle.putString("value", podId)
        firebaseAnalytics.logEvent("skinny_pod_click", bundle)
    }

    fun logSpendPartnerExpand(value: String) {
        var bundle = Bundle()
        bundle.putString("value", value)
        firebaseAnalytics.logEvent("spend_partner_expand", bundle)
    }

    fun logSpendPartnerCollectOffer() {
        firebaseAnalytics.logEvent("spend_partner_collectoffer", null)
    }

    fun logSpendPartnerHowToSpendOffer() {
        firebaseAnalytics.logEvent("spend_partner_howtospendoffer", null)
    }

    fun logSpendPartnerLinkAccount() {
        firebaseAnalytics.logEvent("spend_partner_linkaccount", null)
    }

    fun logSpendPartnerStoreLocator() {
        firebaseAnalytics.logEvent("spend_partner_storelocator", null)
    }

    fun logSpendPartnerTcs() {
        firebaseAnalytics.logEvent("spend_partner_tcs", null)
    }

    fun logSpendPartnerVoucherCode() {
        firebaseAnalytics.logEvent("spend_partner_vouchercode", null)
    }

    fun logBadgeDetailScreen(campaignId: String, badgeName: String) {
        // The campaign ID becomes part of the event name, so each campaign gets its own event. For
        // example, campaignId "AbC" gives "campaign_abc".
        var eventName = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = Bundle()
        // The badge name is appended without lowercasing. With badgeName "Gold", the value is
        // "badge_detail_screen_Gold".
        bundle.putString("value", "badge_detail_screen_$badgeName")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logTargetDetailsScreen(campaignId: String, targetName: String) {
        var eventName = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = Bundle()
        bundle.putString("value", "target_details_screen_$targetName")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so this returns false when the stored ID is
     * missing or blank.
     */
    fun hasGaUserId(): Boolean = !TextUtils.isEmpty(prefs.gaUserId)

    fun logCampaignCompletionToCtaClose(campaignId: String) {
        var eventName = "campaign_" + campaignId.lowercase(Locale.ROOT)
        // The value is a fixed string, so every campaign's completion event differs only by the
        // campaign ID in its event name.
        var bundle = bundleOf("value" to "f&v_campaign_completion_to_ctaclose")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logAccessibilityTalkbackOn() {
        firebaseAnalytics.logEvent("accessibility_talkback_on", null)
    }

    fun logCampaignCompletionTo(campaignId: String) {
        var eventName = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = bundleOf("value" to "f&v_campaign_completion_to")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logAccountClicked() {
        firebaseAnalytics.logEvent("account_clicked", null)
    }

    fun logHowItWorks(campaignId: String) {
        var eventName = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = bundleOf("value" to "how_it_works")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logAppRating(score: Int) {
        var bundle = Bundle()
        // The score is sent as an Int exactly as given, with no range check.
        bundle.putInt("rating_score", score)
        firebaseAnalytics.logEvent("app_rating", bundle)
    }

    fun logShareButton(campaignId: String) {
        var eventName = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = bundleOf("value" to "share_button")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logPodAvailable(campaignId: String) {
        var eventName = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = bundleOf("value" to "pod_available")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logCampaignTermsAndConditions(campaignId: String) {
        var eventName = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = bundleOf("value" to "terms_and_conditions")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logCategorySelected(categoryName: String) {
        var bundle = Bundle()
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.logEvent("category_selected", bundle)
    }

    fun logOnboardingScreenClose(campaignId: String) {
        var eventName = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = bundleOf("value" to "onboarding_screen_close")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logCategoryOfferSelected(categoryId: String, categoryName: String, offerName: String) {
        var bundle = Bundle()
        bundle.putString("category_id", categoryId)
        bundle.putString("category_name", categoryName)
        bundle.putString("offer_name", offerName)
        firebaseAnalytics.logEvent("category_offer_selected", bundle)
    }

    fun logOptInCampaign(campaignId: String) {
        // This uses the "opt_in_" prefix instead of "campaign_", and an empty Bundle instead of
        // null. For example, campaignId "XY" gives the event "opt_in_xy" with no parameters.
        var eventName = "opt_in_" + campaignId.lowercase(Locale.ROOT)
        var bundle = Bundle()
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logBrandClickOut(brandName: String, categoryName: String) {
        var bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.logEvent("brand_click_out", bundle)
    }

    fun logVoucher(brandName: String, categoryName: String) {
        var bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.logEvent("voucher", bundle)
    }

    fun logPartnerSpendFilter() {
        firebaseAnalytics.logEvent("partner_spend_filter", null)
    }

    fun setGaUserId(gaUserId: String?) {
        // Firebase is updated first and the ID is then persisted, so the next instance's init sets
        // the same ID. Passing null clears the Firebase user ID and stores null in Prefs.
        firebaseAnalytics.setUserId(gaUserId)
        prefs.gaUserId = gaUserId
    }

    fun logCloseAccountConfirmClick() {
        firebaseAnalytics.logEvent("close_account_confirm_click", null)
    }

    fun logAddToGooglePayCta() {
        firebaseAnalytics.logEvent("add_to_google_pay_cta", null)
    }

    fun logCloseAccountClick() {
        firebaseAnalytics.logEvent("close_account_click", null)
    }

    fun logRedeemCount() {
        var bundle = bundleOf("content_type" to "text")
        firebaseAnalytics.logEvent("redeem_count", bundle)
    }

    fun logDeeplinkFound(hostname: String?, path: String?, query: String?) {
        // Any of the three parts may be null; bundleOf and putString both keep the key with a null
        // value.
        var bundle = bundleOf("hostname" to hostname, "path" to path)
        bundle.putString("query", query)
        firebaseAnalytics.logEvent("deeplink_found", bundle)
    }

    fun logScreenView(name: String, screenClass: String?) {
        // An empty name logs nothing at all, so callers without a screen name produce no
        // screen_view event.
        if (name.length > 0) {
            var bundle = Bundle()
            // The screen class is added only when it is non-null and non-empty; otherwise the
            // event carries just screen_name.
            if (screenClass != null && screenClass.length > 0) {
                bundle.putString("screen_class", screenClass)
            }
            bundle.putString("screen_name", name)
            firebaseAnalytics.logEvent("screen_view", bundle)
        }
    }

    fun logRawEvent(bundle: Bundle?, eventName: String) {
        // The caller's event name and Bundle are passed through unchanged, with no lowercasing or
        // added keys.
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logPartnerOfferPodExpandOffer() {
        firebaseAnalytics.logEvent("partner_offer_pod_expandoffer", null)
    }

    fun logSearch(criteria: String) {
        var bundle = Bundle()
        // The search criteria are sent as typed, without lowercasing or trimming.
        bundle.putString("keywords", criteria)
        firebaseAnalytics.logEvent("search", bundle)
    }

    fun logSearchSelected() {
        firebaseAnalytics.logEvent("search_selected", null)
    }

    fun updateFontSize(fontScale: Float, force: Boolean) {
        // Without force, the event is skipped when the scale exactly equals the stored Float. For
        // example, with a stored 1.0, a call with 1.15 logs the event and stores 1.15, and a
        // second call with 1.15 returns early. Passing force logs the event even when the value is
        // unchanged.
        if (!force) {
            if (fontScale == prefs.fontScale) {
                return
            }
        }
        var bundle = Bundle()
        bundle.putFloat("size", fontScale)
        firebaseAnalytics.logEvent("font_size", bundle)
        // The new scale is stored only after logging, which makes it the baseline for the next
        // comparison.
        prefs.fontScale = fontScale
    }

    fun logGachaScratching(scratched: Boolean) {
        var bundle = Bundle()
        // The Boolean is sent as the string "true" or "false", not as a numeric or boolean
        // parameter.
        bundle.putString("scratched", scratched.toString())
        firebaseAnalytics.logEvent("gacha_scratching", bundle)
    }

    fun logNectarGeneralEvent(itemName: String?, message: String) {
        var bundle = Bundle()
        // A new random UUID is appended on each call, so item_id is different every time even for
        // the same item. A null itemName becomes the text "null" in front of the UUID, while
        // item_name stays null.
        bundle.putString("item_id", itemName + UUID.randomUUID())
        bundle.putString("item_name", itemName)
        bundle.putString("message", message)
        bundle.putString("content_type", "text")
        firebaseAnalytics.logEvent("nectar_general_events", bundle)
    }

    fun logGenericPodClick(podId: String) {
        var bundle = Bundle()
        bundle.putString("value", podId)
        firebaseAnalytics.logEvent("generic_pod_click", bundle)
    }

    fun logSavedOffersGoldDeeplink() {
        firebaseAnalytics.logEvent("saved_offers_goldeeplink", null)
    }

    fun logLinkage(brandName: String, categoryName: String) {
        var bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.logEvent("linkage", bundle)
    }

    fun logCampaignFeedback(value: String) {
        var bundle = Bundle()
        bundle.putString("value", value.lowercase(Locale.ROOT))
        firebaseAnalytics.logEvent("campaign_feedback", bundle)
    }

    fun logCampaignFeedbackComplete(value: String) {
        var bundle = Bundle()
        bundle.putString("value", value.lowercase(Locale.ROOT))
        firebaseAnalytics.logEvent("campaign_feedback_complete", bundle)
    }

    fun logCampaignOptIn(campaignId: String) {
        var bundle = Bundle()
        // Unlike logTitleForCreateOffer and logMissionSubmitted, which send the campaign ID as
        // given, this method lowercases it.
        bundle.putString("value", campaignId.lowercase(Locale.ROOT))
        firebaseAnalytics.logEvent("campaign_opt_in", bundle)
    }

    fun logLogin() {
        firebaseAnalytics.logEvent("login", null)
    }

    fun logCampaignAddAll() {
        firebaseAnalytics.logEvent("campaign_add_all", null)
    }

    fun logTitleForCreateOffer(campaignId: String) {
        var bundle = Bundle()
        bundle.putString("value", campaignId)
        firebaseAnalytics.logEvent("title_for_create_offer", bundle)
    }

    fun logMissionSubmitted(campaignId: String) {
        var bundle = Bundle()
        bundle.putString("value", campaignId)
        firebaseAnalytics.logEvent("mission_submitted", bundle)
    }

    fun logPodView(podId: String) {
        var bundle = Bundle()
        bundle.putString("value", podId)
        firebaseAnalytics.logEvent("pod_view", bundle)
    }
}
