package com.minenex.client.analytics2

import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.minenex.client.args.ArgumentHelper
import com.minenex.client.bundles.BundleBuilder
import com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs
import com.minenex.client.tracking.AnalyticsEvents
import com.minenex.client.tracking2.ConsentManager
import java.util.Locale
import java.util.UUID

/**
 * Every logging method hands a Bundle and an event name to firebaseAnalytics.a. Methods with no
 * parameters pass null instead of an empty Bundle.
 */
class FirebaseTracker(private val prefs: Prefs, private val firebaseAnalytics: FirebaseAnalytics,
 consentManager: ConsentManager) {

    init {
        firebaseAnalytics.setUserProperty("tag_id", prefs.getGtmUserId())
        firebaseAnalytics.setUserProperty("app_active", "true")
        firebaseAnalytics.setUserProperty("true", "app_active")
        firebaseAnalytics.setUserId(prefs.getGaUserId())
        // Collection is switched on unconditionally here. The consent observer below switches it
        // back off when its state is not GIVEN, so events logged before that observer first runs
        // are not gated by consent.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        // Nothing in this class removes this observer, so it keeps applying consent changes for as
        // long as the source emits.
        consentManager.getConsentState(ConsentManager.ConsentType.ANALYTICS).observeForever({ consentState ->
            // debug message only, nothing is logged
            "FirebaseTracker - ANALYTICS consent = $consentState"
            // Only GIVEN enables collection. Any other state, null included, disables it.
            firebaseAnalytics.setAnalyticsCollectionEnabled(consentState === ConsentManager.ConsentState.GIVEN) })
    }

    fun logCampaignOverview(it: String) {
        var bundle = Bundle()
        // Locale.ROOT keeps the lowercasing independent of the device language, so the same input
        // always yields the same value.
        bundle.putString("value", it.lowercase(Locale.ROOT))
        firebaseAnalytics.a(bundle, "campaign_overview")
    }

    fun logCampaignSummary(it: String) {
        var bundle = Bundle()
        bundle.putString("value", it.lowercase(Locale.ROOT))
        firebaseAnalytics.a(bundle, "campaign_summary")
    }

    fun logTermsAndConditions(it: String) {
        var bundle = Bundle()
        bundle.putString("value", it.lowercase(Locale.ROOT))
        firebaseAnalytics.a(bundle, "terms_and_conditions")
    }

    fun logOfferDetailsZoom() {
        firebaseAnalytics.a(null, "offer_details_js_zoom")
    }

    fun logLinkageDescriptionText(brandName: String, categoryName: String) {
        var bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.a(bundle, "linkage_description_text")
    }

    fun logPartnerOfferPodCta1(cta: String) {
        var bundle = Bundle()
        bundle.putString("value", cta)
        firebaseAnalytics.a(bundle, "partner_offer_pod_cta1")
    }

    fun logPartnerOfferPodShopOnline() {
        firebaseAnalytics.a(null, "partner_offer_pod_shoponline")
    }

    fun logPartnerOfferPodCta2(cta: String) {
        var bundle = Bundle()
        bundle.putString("value", cta)
        firebaseAnalytics.a(bundle, "partner_offer_pod_cta2")
    }

    fun logPartnerOfferPodVisitWebsite() {
        firebaseAnalytics.a(null, "partner_offer_pod_visitwebsite")
    }

    fun logRedemptionsConfirmation(it: String) {
        var bundle = Bundle()
        bundle.putString("value", it.lowercase(Locale.ROOT))
        firebaseAnalytics.a(bundle, "redemptions_confirmation")
    }

    fun logPartnerOfferSaveForLater() {
        firebaseAnalytics.a(null, "partner_offer_save_for_later")
    }

    fun logPartnerExploreFilter() {
        firebaseAnalytics.a(null, "partner_explore_filter")
    }

    fun logSpendPartnerFilter(value: String) {
        var bundle = Bundle()
        bundle.putString("value", value)
        firebaseAnalytics.a(bundle, "spend_partner_filter")
    }

    fun logShowAllPartnersSelected() {
        firebaseAnalytics.a(null, "show_all_partners_selected")
    }

    fun logPartnerShowAllSpendPartners() {
        firebaseAnalytics.a(null, "partner_show_all_spend_partners")
    }

    /**
     * action may be null. message is required.
     */
    fun logNotificationOpened(message: String, action: String?) {
        var bundle = Bundle()
        bundle.putString("action", action)
        bundle.putString("message", message)
        firebaseAnalytics.a(bundle, "notification_opened")
    }

    /**
     * The event name comes entirely from the event object, and no parameters are attached.
     */
    fun logAnalyticsEvent(it: AnalyticsEvents.AnalyticsEvent) {
        firebaseAnalytics.a(null, it.eventName)
    }

    fun logSkinnyPodClick(podId: String) {
        var bundle = Bundle()
        bundle.putString("value", podId)
        firebaseAnalytics.a(bundle, "skinny_pod_click")
    }

    fun logSpendPartnerExpand(value: String) {
        var bundle = Bundle()
        bundle.putString("value", value)
        firebaseAnalytics.a(bundle, "spend_partner_expand")
    }

    fun logSpendPartnerCollectOffer() {
        firebaseAnalytics.a(null, "spend_partner_collectoffer")
    }

    fun logSpendPartnerHowToSpendOffer() {
        firebaseAnalytics.a(null, "spend_partner_howtospendoffer")
    }

    fun logSpendPartnerLinkAccount() {
        firebaseAnalytics.a(null, "spend_partner_linkaccount")
    }

    fun logSpendPartnerStoreLocator() {
        firebaseAnalytics.a(null, "spend_partner_storelocator")
    }

    fun logSpendPartnerTcs() {
        firebaseAnalytics.a(null, "spend_partner_tcs")
    }

    fun logSpendPartnerVoucherCode() {
        firebaseAnalytics.a(null, "spend_partner_vouchercode")
    }

    fun logBadgeDetailScreen(it: String, badgeName: String) {
        // The campaign id goes into the event name and the badge name into the value, with only
        // the id lowercased. For example, "ABC" and "Gold" give event "campaign_abc" with value
        // "badge_detail_screen_Gold".
        var s = "campaign_" + it.lowercase(Locale.ROOT)
        var bundle = Bundle()
        bundle.putString("value", "badge_detail_screen_$badgeName")
        firebaseAnalytics.a(bundle, s)
    }

    fun logTargetDetailsScreen(it: String, targetName: String) {
        var s = "campaign_" + it.lowercase(Locale.ROOT)
        var bundle = Bundle()
        bundle.putString("value", "target_details_screen_$targetName")
        firebaseAnalytics.a(bundle, s)
    }

    /**
     * Both null and empty count as having no id.
     */
    fun hasGaUserId(): Boolean = !TextUtils.isEmpty(prefs.getGaUserId())

    fun logCampaignCompletionToCtaClose(it: String) {
        var s = "campaign_" + it.lowercase(Locale.ROOT)
        // The value is a fixed literal and only the campaign id varies, via the event name.
        var bundle = ArgumentHelper.stringBundle("value", "f&v_campaign_completion_to_ctaclose")
        firebaseAnalytics.a(bundle, s)
    }

    fun logAccessibilityTalkbackOn() {
        firebaseAnalytics.a(null, "accessibility_talkback_on")
    }

    fun logCampaignCompletionTo(it: String) {
        var s = "campaign_" + it.lowercase(Locale.ROOT)
        var bundle = ArgumentHelper.stringBundle("value", "f&v_campaign_completion_to")
        firebaseAnalytics.a(bundle, s)
    }

    fun logAccountClicked() {
        firebaseAnalytics.a(null, "account_clicked")
    }

    fun logHowItWorks(campaignId: String) {
        var s = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = ArgumentHelper.stringBundle("value", "how_it_works")
        firebaseAnalytics.a(bundle, s)
    }

    fun logAppRating(it: Int) {
        var bundle = Bundle()
        // The score is passed through without any range check.
        bundle.putInt("rating_score", it)
        firebaseAnalytics.a(bundle, "app_rating")
    }

    fun logShareButton(it: String) {
        var s = "campaign_" + it.lowercase(Locale.ROOT)
        var bundle = ArgumentHelper.stringBundle("value", "share_button")
        firebaseAnalytics.a(bundle, s)
    }

    fun logPodAvailable(campaignId: String) {
        var s = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = ArgumentHelper.stringBundle("value", "pod_available")
        firebaseAnalytics.a(bundle, s)
    }

    fun logCampaignTermsAndConditions(it: String) {
        var s = "campaign_" + it.lowercase(Locale.ROOT)
        var bundle = ArgumentHelper.stringBundle("value", "terms_and_conditions")
        firebaseAnalytics.a(bundle, s)
    }

    fun logCategorySelected(categoryName: String) {
        var bundle = Bundle()
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.a(bundle, "category_selected")
    }

    fun logOnboardingScreenClose(campaignId: String) {
        var s = "campaign_" + campaignId.lowercase(Locale.ROOT)
        var bundle = ArgumentHelper.stringBundle("value", "onboarding_screen_close")
        firebaseAnalytics.a(bundle, s)
    }

    fun logCategoryOfferSelected(categoryId: String, categoryName: String, offerName: String) {
        var bundle = Bundle()
        bundle.putString("category_id", categoryId)
        bundle.putString("category_name", categoryName)
        bundle.putString("offer_name", offerName)
        firebaseAnalytics.a(bundle, "category_offer_selected")
    }

    fun logOptInCampaign(campaignId: String) {
        // Here the campaign id forms the whole event name ("X1" gives "opt_in_x1"). An empty
        // Bundle is passed, not null.
        var s = "opt_in_" + campaignId.lowercase(Locale.ROOT)
        var bundle = Bundle()
        firebaseAnalytics.a(bundle, s)
    }

    fun logBrandClickOut(brandName: String, categoryName: String) {
        var bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.a(bundle, "brand_click_out")
    }

    fun logVoucher(brandName: String, categoryName: String) {
        var bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.a(bundle, "voucher")
    }

    fun logPartnerSpendFilter() {
        firebaseAnalytics.a(null, "partner_spend_filter")
    }

    /**
     * The SDK user id and the stored id are set to the same value, null included. hasGaUserId
     * reads the stored one.
     */
    fun setGaUserId(it: String?) {
        firebaseAnalytics.setUserId(it)
        prefs.setGaUserId(it)
    }

    fun logCloseAccountConfirmClick() {
        firebaseAnalytics.a(null, "close_account_confirm_click")
    }

    fun logAddToGooglePayCta() {
        firebaseAnalytics.a(null, "add_to_google_pay_cta")
    }

    fun logCloseAccountClick() {
        firebaseAnalytics.a(null, "close_account_click")
    }

    fun logRedeemCount() {
        var bundle = ArgumentHelper.stringBundle("content_type", "text")
        firebaseAnalytics.a(bundle, "redeem_count")
    }

    fun logDeeplinkFound(hostname: String?, path: String?, query: String?) {
        // query is added on its own after hostname and path. Any of the three may be null.
        var bundle = BundleBuilder.ofStrings("hostname", hostname, "path", path)
        bundle.putString("query", query)
        firebaseAnalytics.a(bundle, "deeplink_found")
    }

    fun logScreenView(name: String, screenClass: String?) {
        // An empty screen name logs nothing. screen_class is added only when it is non-null and
        // non-empty.
        if (name.length > 0) {
            var bundle = Bundle()
            if (screenClass != null && screenClass.length > 0) {
                bundle.putString("screen_class", screenClass)
            }
            bundle.putString("screen_name", name)
            firebaseAnalytics.a(bundle, "screen_view")
        }
    }

    /**
     * Bundle and event name are forwarded unchanged, with no lowercasing or null handling.
     */
    fun logRawEvent(bundle: Bundle?, eventName: String) {
        firebaseAnalytics.a(bundle, eventName)
    }

    fun logPartnerOfferPodExpandOffer() {
        firebaseAnalytics.a(null, "partner_offer_pod_expandoffer")
    }

    fun logSearch(criteria: String) {
        var bundle = Bundle()
        bundle.putString("keywords", criteria)
        firebaseAnalytics.a(bundle, "search")
    }

    fun logSearchSelected() {
        firebaseAnalytics.a(null, "search_selected")
    }

    fun updateFontSize(it: Float, force: Boolean) {
        // Unless forced, an unchanged scale logs nothing. The check is exact Float equality
        // against the stored value.
        if (!force) {
            if (it == prefs.getFontScale()) {
                return
            }
        }
        var bundle = Bundle()
        bundle.putFloat("size", it)
        firebaseAnalytics.a(bundle, "font_size")
        // The scale is stored after the event is sent, so the next unforced call with the same
        // value is skipped.
        prefs.setFontScale(it)
    }

    fun logGachaScratching(it: Boolean) {
        var bundle = Bundle()
        // The flag is sent as the string "true" or "false", not as a boolean.
        bundle.putString("scratched", it.toString())
        firebaseAnalytics.a(bundle, "gacha_scratching")
    }

    fun logNectarGeneralEvent(itemName: String?, message: String) {
        var bundle = Bundle()
        // item_id is itemName followed by a random UUID, so it differs on every call. A null
        // itemName is concatenated as the text "null".
        bundle.putString("item_id", itemName + UUID.randomUUID())
        bundle.putString("item_name", itemName)
        bundle.putString("message", message)
        bundle.putString("content_type", "text")
        firebaseAnalytics.a(bundle, "nectar_general_events")
    }

    fun logGenericPodClick(podId: String) {
        var bundle = Bundle()
        bundle.putString("value", podId)
        firebaseAnalytics.a(bundle, "generic_pod_click")
    }

    fun logSavedOffersGoldDeeplink() {
        firebaseAnalytics.a(null, "saved_offers_goldeeplink")
    }

    fun logLinkage(brandName: String, categoryName: String) {
        var bundle = Bundle()
        bundle.putString("brand", brandName)
        bundle.putString("category_name", categoryName)
        firebaseAnalytics.a(bundle, "linkage")
    }

    fun logCampaignFeedback(it: String) {
        var bundle = Bundle()
        bundle.putString("value", it.lowercase(Locale.ROOT))
        firebaseAnalytics.a(bundle, "campaign_feedback")
    }

    fun logCampaignFeedbackComplete(it: String) {
        var bundle = Bundle()
        bundle.putString("value", it.lowercase(Locale.ROOT))
        firebaseAnalytics.a(bundle, "campaign_feedback_complete")
    }

    fun logCampaignOptIn(campaignId: String) {
        var bundle = Bundle()
        bundle.putString("value", campaignId.lowercase(Locale.ROOT))
        firebaseAnalytics.a(bundle, "campaign_opt_in")
    }

}
