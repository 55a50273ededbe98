/*
 * Implements Analytics by forwarding each call to one of three injected trackers, with no state of
 * its own. Most events go to firebaseTracker with their arguments unchanged. Login and register
 * events go only to appsFlyerTracker, and the device id goes only to teavaroTracker. setUserId is
 * the one method that fans out to two trackers. logAppLink is the one method that reshapes its
 * input, splitting a Uri into host, path and query strings. Because hasUserId asks firebaseTracker
 * alone, it reflects only what that tracker holds.
 */
package com.minenex.client.alnolia.analytics

import android.net.Uri
import com.minenex.client.alnolia.analytics.tracker.AppsFlyerTracker
import com.minenex.client.alnolia.analytics.tracker.FirebaseTracker
import com.minenex.client.alnolia.analytics.tracker.TeavaroTracker
import javax.inject.Inject

class NectarAnalytics @Inject constructor(
    private val firebaseTracker: FirebaseTracker,
    private val appsFlyerTracker: AppsFlyerTracker,
    private val teavaroTracker: TeavaroTracker
) : Analytics {

    override fun trackScreen(name: String, className: String?) {
        firebaseTracker.trackScreen(name, className)
    }

    override fun logGenericEvent(itemName: String, message: String) {
        firebaseTracker.logGenericEvent(itemName, message)
    }

    override fun trackLoginEvent() {
        appsFlyerTracker.trackLoginEvent()
    }

    override fun trackRegisterEvent() {
        appsFlyerTracker.trackRegisterEvent()
    }

    /**
     * Unlike login and register, redeem is sent to firebaseTracker, not appsFlyerTracker.
     */
    override fun trackRedeemEvent() {
        firebaseTracker.trackRedeemEvent()
    }

    override fun logCategory(categoryName: String) {
        firebaseTracker.logCategory(categoryName)
    }

    override fun logCategoryDetail(categoryName: String, offerName: String) {
        firebaseTracker.logCategoryDetail(categoryName, offerName)
    }

    override fun logExploreSearchSelected() {
        firebaseTracker.logExploreSearchSelected()
    }

    override fun logExploreSearchCriteria(criteria: String) {
        firebaseTracker.logExploreSearchCriteria(criteria)
    }

    override fun logShowAllPartners() {
        firebaseTracker.logShowAllPartners()
    }

    override fun logShowPartnerOfferPod() {
        firebaseTracker.logShowPartnerOfferPod()
    }

    override fun logClickPartnerOfferBrandLink() {
        firebaseTracker.logClickPartnerOfferBrandLink()
    }

    override fun logExpandPartnerOffer() {
        firebaseTracker.logExpandPartnerOffer()
    }

    override fun logSavePartnerOffer() {
        firebaseTracker.logSavePartnerOffer()
    }

    override fun logShowAllSpendPartners() {
        firebaseTracker.logShowAllSpendPartners()
    }

    override fun logSelectExplorePartnerFilter() {
        firebaseTracker.logSelectExplorePartnerFilter()
    }

    override fun logAppRated(rating: Int) {
        firebaseTracker.logAppRated(rating)
    }

    override fun logAppLink(uri: Uri) {
        val name = uri.host.orEmpty()
        val query = uri.query.orEmpty()
        val path = uri.path.orEmpty()
        // The arguments go in name, path, query order, which is not the order they are computed in
        // above, so check the logDeeplink signature before reordering them.
        firebaseTracker.logDeeplink(name, path, query)
    }

    override fun logGachaScratchedOrRevealed(scratched: Boolean) {
        firebaseTracker.logGachaScratchedOrRevealed(scratched)
    }

    /**
     * The enum constant itself is passed on, not its event string.
     */
    override fun logSimpleEvent(event: Analytics.SimpleEvent) {
        firebaseTracker.logSimpleEvent(event)
    }

    /**
     * force is forwarded unchanged, and no check on scale is made here.
     */
    override fun logFontSize(scale: Float, force: Boolean) {
        firebaseTracker.logFontSize(scale, force)
    }

    /**
     * The push message text reaches firebaseTracker unaltered.
     */
    override fun logShowPushNotification(message: String) {
        firebaseTracker.logShowPushNotification(message)
    }

    /**
     * Both trackers receive the same id, null included, with firebaseTracker first. Any further
     * tracker that follows users needs adding here too.
     */
    override fun setUserId(userId: String?) {
        firebaseTracker.setUserId(userId)
        teavaroTracker.setUserId(userId)
    }

    /**
     * Answers from firebaseTracker only, so it does not show whether teavaroTracker has an id.
     */
    override fun hasUserId(): Boolean {
        return firebaseTracker.hasUserId()
    }

    /**
     * firebaseTracker is not told about the device id.
     */
    override fun setDeviceId(deviceId: String) {
        teavaroTracker.setDeviceId(deviceId)
    }

    override fun logClickSpendPartnerFilter() {
        firebaseTracker.logClickSpendPartnerFilter()
    }

    override fun logSelectSpendPartnerFilter(filter: String) {
        firebaseTracker.logSelectSpendPartnerFilter(filter)
    }

    override fun logSpendPartnerExpand(value: String) {
        firebaseTracker.logSpendPartnerExpand(value)
    }

    override fun logSpendPartnerHowToCollect() {
        firebaseTracker.logSpendPartnerHowToCollect()
    }

    override fun logSpendPartnerHowToSpend() {
        firebaseTracker.logSpendPartnerHowToSpend()
    }

    override fun logSpendPartnerLinkAccount() {
        firebaseTracker.logSpendPartnerLinkAccount()
    }

    override fun logSpendPartnerTAndC() {
        firebaseTracker.logSpendPartnerTAndC()
    }

    override fun logSpendPartnerStoreLocator() {
        firebaseTracker.logSpendPartnerStoreLocator()
    }

    override fun logSpendPartnerVoucherCode() {
        firebaseTracker.logSpendPartnerVoucherCode()
    }

    override fun logOfferDetailsZoom() {
        firebaseTracker.logOfferDetailsZoom()
    }

    override fun logPartnerOfferVisitWebsiteCta() {
        firebaseTracker.logPartnerOfferVisitWebsiteCta()
    }

    override fun logPartnerOfferShopOnlineCta() {
        firebaseTracker.logPartnerOfferShopOnlineCta()
    }

    override fun logAccessibilityTalkBackOn() {
        firebaseTracker.logAccessibilityTalkBackOn()
    }

    /**
     * The tracker-campaign methods below each forward campaignId to firebaseTracker, along with
     * any badge, target or feedback value they take, in the same order.
     */
    override fun logTrackerCampaignHomePodIsDisplayed(campaignId: String) {
        firebaseTracker.logTrackerCampaignHomePodIsDisplayed(campaignId)
    }

    override fun logTrackerCampaignUserOptsIn(campaignId: String) {
        firebaseTracker.logTrackerCampaignUserOptsIn(campaignId)
    }

    override fun logTrackerCampaignUserDismissOptIn(campaignId: String) {
        firebaseTracker.logTrackerCampaignUserDismissOptIn(campaignId)
    }

    override fun logTrackerCampaignClicksBadge(campaignId: String, badgeId: String) {
        firebaseTracker.logTrackerCampaignClicksBadge(campaignId, badgeId)
    }

    override fun logTrackerCampaignClicksTarget(campaignId: String, targetId: String) {
        firebaseTracker.logTrackerCampaignClicksTarget(campaignId, targetId)
    }

    override fun logTrackerCampaignSharesBadge(campaignId: String) {
        firebaseTracker.logTrackerCampaignSharesBadge(campaignId)
    }

    override fun logTrackerCampaignSharesTarget(campaignId: String) {
        firebaseTracker.logTrackerCampaignSharesTarget(campaignId)
    }

    override fun logTrackerCampaignSharesSummary(campaignId: String) {
        firebaseTracker.logTrackerCampaignSharesSummary(campaignId)
    }

    override fun logTrackerCampaignFindOutMoreClick(campaignId: String) {
        firebaseTracker.logTrackerCampaignFindOutMoreClick(campaignId)
    }

    override fun logTrackerCampaignTermsClick(campaignId: String) {
        firebaseTracker.logTrackerCampaignTermsClick(campaignId)
    }

    override fun logTrackerCampaignOverView(campaignId: String) {
        firebaseTracker.logTrackerCampaignOverView(campaignId)
    }

    override fun logTrackerCampaignFeedback(campaignId: String, isPositive: Boolean) {
        firebaseTracker.logTrackerCampaignFeedback(campaignId, isPositive)
    }

    /**
     * The four brand methods below each pass brandName then categoryName through in that order,
     * with no check for empty strings.
     */
    override fun logClickOutBrand(brandName: String, categoryName: String) {
        firebaseTracker.logClickOutBrand(brandName, categoryName)
    }

    override fun logVoucherBrand(brandName: String, categoryName: String) {
        firebaseTracker.logVoucherBrand(brandName, categoryName)
    }

    override fun logLinkageBrand(brandName: String, categoryName: String) {
        firebaseTracker.logLinkageBrand(brandName, categoryName)
    }

    override fun logPartnerLinkageDescription(brandName: String, categoryName: String) {
        firebaseTracker.logPartnerLinkageDescription(brandName, categoryName)
    }

    /**
     * podId is forwarded as given, and an empty id is not rejected here.
     */
    override fun logGenericPodClick(podId: String) {
        firebaseTracker.logGenericPodClick(podId)
    }
}
