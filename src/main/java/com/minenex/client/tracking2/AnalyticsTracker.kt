/*
 * Declares the app's analytics events as one method each, so callers log actions without knowing
 * which backend records them. AnalyticsTrackerImpl forwards each call to a primary tracker, a
 * secondary tracker or both. Some of its methods turn a null string into an empty one before
 * forwarding; others pass null on, and trackGachaEvent drops a null event.
 */
package com.minenex.client.tracking2

import android.net.Uri
import android.os.Bundle

    interface AnalyticsTracker {
        fun trackAppOpen()
        fun trackRefresh()
        fun trackExit()
        fun trackScreen(name: String?)
        fun trackScroll(progress: Float, isEnd: Boolean)
        fun trackBundleEvent(bundle: Bundle?, eventName: String)
        fun trackNamedEvent(name: String, value: String?)
        fun trackResume()
        fun trackAnalyticsFlush()
        /**
         * The implementation splits the Uri into host, path and query, and sends an empty string
         * for any part that is missing.
         */
        fun trackDeepLink(uri: Uri)
        fun trackMessage(message: String, title: String?)
        fun trackSessionStart()

        fun trackCampaignOpen(campaignId: String)

        fun trackOfferView(offerId: String?)
        fun trackOfferSave(offerId: String?)
        fun trackPurchase()

        fun trackWishlistView()
        fun trackCartAdd(productId: String?)
        fun trackCartView()
        fun trackBasketView()

        fun trackCheckout()
        fun trackCheckoutStart()

        fun trackProfileView()
        fun trackHomeView()
        fun trackLogin()
        fun trackLogout()
        fun trackSettingsView()
        fun trackSignUp()

        fun trackTabChange(name: String?)
        fun trackValue(value: String)

        fun trackCriteria(criteria: String)
        fun trackSearchOpen()
        fun trackSearchResults()

        fun trackHelpOpen()

        fun trackOptIn(isOptIn: Boolean)
        fun trackLevel(level: Int)
        fun trackError(source: String?, message: String)

        fun trackVideoPlay()
        fun trackShareTap(type: String?)
        fun trackBadgeTap(name: String?, badgeId: String)
        fun trackHowItWorks(name: String?)

        fun trackPromoTap(name: String?)

        fun trackStart()
        fun trackFilter(filter: String)
        fun trackCtaView(cta: String)
        fun trackCtaTap(cta: String)

        fun trackGachaEvent(event: AnalyticsEvent?)

        fun trackPodView(podId: String)

        fun trackCategoryView(categoryName: String)

        fun trackCategoryOffer(categoryId: String, categoryName: String, offerName: String)

        fun trackBrandTap(name: String?, targetId: String)

        fun trackPodTap(name: String?)

        fun trackSubscribe(podId: String)

        fun trackCouponView(value: String?)

        fun trackCampaignImpression(campaignId: String)

        fun trackCampaignDismiss(campaignId: String)

        fun trackBrandCategory(brandName: String, categoryName: String)

        fun trackBrandCategoryAdd(brandName: String, categoryName: String)

        /**
         * Takes a brand name and a category name, which the implementation sends to both trackers.
         */
        fun trackSessionEvent(brandName: String, categoryName: String)

        fun trackCategoryAdd(brandName: String, categoryName: String)

        fun trackPodAddAll()

        fun trackCampaignAddAll()

        fun trackFormSubmit(campaignId: String)

        fun trackCampaignView(campaignId: String)

        /**
         * Fixed event names for trackGachaEvent. Each constant carries its snake_case name in
         * eventName, and the implementation hands the whole constant to logAnalyticsEvent.
         */
        enum class AnalyticsEvent(val eventName: String) {
            GACHA_OFF_FROM_GAME("gacha_off_from_game"),
            GACHA_OFF_SETTINGS("gacha_off_settings"),
            GACHA_ON_SETTINGS("gacha_on_settings"),
            GACHA_PLAYED("gacha_played"),
            GACHA_NOT_PLAYED("gacha_not_played"),

            JS_SAVED_ALL("save_all_offers_js"),
            JS_SAVED_ONE("save_offer_js")
        }
    }
