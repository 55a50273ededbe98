/*
 * Routes every AnalyticsTracker call to one concrete logging method on the injected trackers. Most
 * calls go only to primaryTracker. trackSessionStart and trackPodAddAll go only to
 * secondaryTracker. trackCategoryAdd, trackBrandCategory, trackBrandCategoryAdd, trackSessionEvent
 * and trackLogout write to both, primary first. The class keeps no state beyond the two trackers,
 * so changing what an event records means editing its one forwarding call.
 */
package com.minenex.client.tracking2

import android.net.Uri
import android.os.Bundle
import com.minenex.client.analytics2.FirebaseTracker
import com.minenex.client.analytics2.AppsFlyerTracker

    class AnalyticsTrackerImpl(
        private val primaryTracker: FirebaseTracker,
        private val secondaryTracker: AppsFlyerTracker
    ): AnalyticsTracker {
        override fun trackAppOpen() {
            primaryTracker.logCloseAccountConfirmClick()
        }

        override fun trackRefresh() {
            primaryTracker.logSearchSelected()
        }

        override fun trackExit() {
            primaryTracker.logRedeemCount()
        }

        /**
         * A null name is sent as an empty string, so the primary tracker receives a non-null
         * value; the same orEmpty coercion recurs in several methods below.
         */
        override fun trackScreen(name: String?) {
            primaryTracker.logCampaignCompletionTo(name.orEmpty())
        }

        override fun trackScroll(progress: Float, isEnd: Boolean) {
            primaryTracker.updateFontSize(progress, isEnd)
        }

        /**
         * Passes bundle and eventName straight through; a null bundle is not replaced here.
         */
        override fun trackBundleEvent(bundle: Bundle?, eventName: String) {
            primaryTracker.logRawEvent(bundle, eventName)
        }

        /**
         * value keeps its nullability here, unlike the string parameters that are coerced with
         * orEmpty elsewhere.
         */
        override fun trackNamedEvent(name: String, value: String?) {
            primaryTracker.logScreenView(name, value)
        }

        override fun trackResume() {
            primaryTracker.logPartnerSpendFilter()
        }

        override fun trackAnalyticsFlush() {
            primaryTracker.logLogin()
        }

        /**
         * Missing Uri parts become empty strings, so logDeeplinkFound receives three non-null
         * strings.
         */
        override fun trackDeepLink(uri: Uri) {
            primaryTracker.logDeeplinkFound(uri.host ?: "", uri.path ?: "", uri.query ?: "")
        }

        /**
         * title may be null and is forwarded as is.
         */
        override fun trackMessage(message: String, title: String?) {
            primaryTracker.logNotificationOpened(message, title)
        }

        /**
         * Only the secondary tracker records session starts; the primary tracker gets nothing for
         * this call.
         */
        override fun trackSessionStart() {
            secondaryTracker.logRegister()
        }

        override fun trackCampaignAddAll() {
            primaryTracker.logCampaignAddAll()
        }

        override fun trackFormSubmit(campaignId: String) {
            primaryTracker.logCampaignFeedback(campaignId)
        }

        override fun trackCampaignView(campaignId: String) {
            primaryTracker.logTitleForCreateOffer(campaignId)
        }

        override fun trackCampaignOpen(campaignId: String) {
            primaryTracker.logMissionSubmitted(campaignId)
        }

        override fun trackCampaignImpression(campaignId: String) {
            primaryTracker.logPodAvailable(campaignId)
        }

        override fun trackCampaignDismiss(campaignId: String) {
            primaryTracker.logCampaignOptIn(campaignId)
        }

        override fun trackCategoryView(categoryName: String) {
            primaryTracker.logCategorySelected(categoryName)
        }

        /**
         * Records the same brand and category on both trackers, primary first. If the primary call
         * throws, the exception leaves the method before the secondary call runs.
         */
        override fun trackCategoryAdd(brandName: String, categoryName: String) {
            primaryTracker.logBrandClickOut(brandName, categoryName)
            secondaryTracker.logBrandClick(brandName, categoryName)
        }

        override fun trackCategoryOffer(categoryId: String, categoryName: String, offerName: String) {
            primaryTracker.logCategoryOfferSelected(categoryId, categoryName, offerName)
        }

        /**
         * Both trackers receive the pair, in the same primary-then-secondary order.
         */
        override fun trackBrandCategory(brandName: String, categoryName: String) {
            primaryTracker.logVoucher(brandName, categoryName)
            secondaryTracker.logBrandVoucher(brandName, categoryName)
        }

        /**
         * Same two-tracker order: primary logLinkage first, then secondary logBrandLinkClick.
         */
        override fun trackBrandCategoryAdd(brandName: String, categoryName: String) {
            primaryTracker.logLinkage(brandName, categoryName)
            secondaryTracker.logBrandLinkClick(brandName, categoryName)
        }

        /**
         * Same two-tracker order: primary logLinkageDescriptionText first, then secondary
         * logBrandDescriptionClick.
         */
        override fun trackSessionEvent(brandName: String, categoryName: String) {
            primaryTracker.logLinkageDescriptionText(brandName, categoryName)
            secondaryTracker.logBrandDescriptionClick(brandName, categoryName)
        }

        /**
         * A null productId is sent as an empty string.
         */
        override fun trackCartAdd(productId: String?) {
            primaryTracker.logCampaignOverview(productId.orEmpty())
        }

        override fun trackCartView() {
            primaryTracker.logSpendPartnerCollectOffer()
        }

        override fun trackCheckout() {
            primaryTracker.logPartnerShowAllSpendPartners()
        }

        override fun trackSearchResults() {
            primaryTracker.logSpendPartnerStoreLocator()
        }

        override fun trackCriteria(criteria: String) {
            primaryTracker.logSearch(criteria)
        }

        override fun trackProfileView() {
            primaryTracker.logPartnerOfferPodVisitWebsite()
        }

        override fun trackWishlistView() {
            primaryTracker.logSavedOffersGoldDeeplink()
        }

        override fun trackShareTap(type: String?) {
            primaryTracker.logShareButton(type.orEmpty())
        }

        override fun trackSubscribe(podId: String) {
            primaryTracker.logCampaignSummary(podId)
        }

        override fun trackPodTap(name: String?) {
            primaryTracker.logGenericPodClick(name.orEmpty())
        }

        override fun trackOfferView(offerId: String?) {
            primaryTracker.logRedemptionsConfirmation(offerId.orEmpty())
        }

        override fun trackOfferSave(offerId: String?) {
            primaryTracker.logCampaignCompletionToCtaClose(offerId.orEmpty())
        }

        override fun trackPodView(podId: String) {
            primaryTracker.logPodView(podId)
        }

        /**
         * Only the secondary tracker records this event.
         */
        override fun trackPodAddAll() {
            secondaryTracker.logPodAddAll()
        }

        override fun trackBasketView() {
            primaryTracker.logCloseAccountClick()
        }

        override fun trackCheckoutStart() {
            primaryTracker.logOfferDetailsZoom()
        }

        override fun trackPurchase() {
            primaryTracker.logAccountClicked()
        }

        /**
         * The level Int goes to logAppRating unchanged.
         */
        override fun trackLevel(level: Int) {
            primaryTracker.logAppRating(level)
        }

        /**
         * Writes to both trackers, primary first: logAddToGooglePayCta, then logAddToWallet.
         */
        override fun trackLogout() {
            primaryTracker.logAddToGooglePayCta()
            secondaryTracker.logAddToWallet()
        }

        override fun trackSignUp() {
            primaryTracker.logPartnerOfferPodExpandOffer()
        }

        /**
         * trackHelpOpen and trackCtaView both call logPartnerOfferPodCta2, so their records share
         * one target and differ only in the argument.
         */
        override fun trackHelpOpen() {
            primaryTracker.logPartnerOfferPodCta2("")
        }

        override fun trackTabChange(name: String?) {
            primaryTracker.logCampaignFeedbackComplete(name.orEmpty())
        }

        override fun trackHomeView() {
            primaryTracker.logShowAllPartnersSelected()
        }

        override fun trackSettingsView() {
            primaryTracker.logPartnerOfferSaveForLater()
        }

        /**
         * source is passed on even when null, unlike the orEmpty pattern used elsewhere in this
         * class.
         */
        override fun trackError(source: String?, message: String) {
            primaryTracker.logNectarGeneralEvent(source, message)
        }

        /**
         * The Boolean is forwarded unchanged to logGachaScratching.
         */
        override fun trackOptIn(isOptIn: Boolean) {
            primaryTracker.logGachaScratching(isOptIn)
        }

        override fun trackCouponView(value: String?) {
            primaryTracker.logAccessibilityTalkbackOn()
        }

        override fun trackLogin() {
            primaryTracker.logSpendPartnerVoucherCode()
        }

        override fun trackStart() {
            primaryTracker.logPartnerExploreFilter()
        }

        override fun trackFilter(filter: String) {
            primaryTracker.logSpendPartnerFilter(filter)
        }

        override fun trackVideoPlay() {
            primaryTracker.logSpendPartnerLinkAccount()
        }

        override fun trackPromoTap(name: String?) {
            primaryTracker.logCampaignTermsAndConditions(name.orEmpty())
        }

        override fun trackHowItWorks(name: String?) {
            primaryTracker.logHowItWorks(name.orEmpty())
        }

        override fun trackSearchOpen() {
            primaryTracker.logPartnerOfferPodShopOnline()
        }

        /**
         * Only name is coerced; badgeId is non-null by type and goes through as given.
         */
        override fun trackBadgeTap(name: String?, badgeId: String) {
            primaryTracker.logBadgeDetailScreen(name.orEmpty(), badgeId)
        }

        /**
         * trackCtaTap logs through Cta1, while trackCtaView below logs through Cta2.
         */
        override fun trackCtaTap(cta: String) {
            primaryTracker.logPartnerOfferPodCta1(cta)
        }

        override fun trackCtaView(cta: String) {
            primaryTracker.logPartnerOfferPodCta2(cta)
        }

        override fun trackValue(value: String) {
            primaryTracker.logSpendPartnerExpand(value)
        }

        /**
         * As with trackBadgeTap, only name is coerced with orEmpty; targetId passes through
         * unchanged.
         */
        override fun trackBrandTap(name: String?, targetId: String) {
            primaryTracker.logTargetDetailsScreen(name.orEmpty(), targetId)
        }

        override fun trackGachaEvent(event: AnalyticsTracker.AnalyticsEvent?) {
            // A null event logs nothing.
            event?.let { primaryTracker.logAnalyticsEvent(it) }
        }
    }
