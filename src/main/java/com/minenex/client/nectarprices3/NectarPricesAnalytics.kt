/*
 * Sends analytics events for the nectar prices screens through the injected AnalyticsTracker.
 * Every click method builds a one-entry bundle with offer_type "nectar_prices" and passes it to
 * trackBundleEvent with a fixed event name. The two screen methods instead use the stored Context
 * to look up a screen name in the string resources, then pass it to trackNamedEvent with null. No
 * state changes after construction, so the methods can be called in any order.
 */
package com.minenex.client.nectarprices3

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker
import androidx.core.os.bundleOf

class NectarPricesAnalytics constructor(
    context: Context,
    analytics: AnalyticsTracker
) : Any() {

    private val analytics: AnalyticsTracker

    private val context: Context

    /**
     * Both fields are set only here, from the constructor parameters, and are never reassigned.
     */
    init {
        this.context = context
        this.analytics = analytics
    }

    fun trackDetailTermsClicked() {
        analytics.trackBundleEvent(bundleOf("offer_type" to "nectar_prices"),
            "np_detail_terms_clicked")
    }

    fun trackErrorFaqsClicked() {
        analytics.trackBundleEvent(bundleOf("offer_type" to "nectar_prices"),
            "np_error_faqs_clicked")
    }

    fun trackErrorGotItClicked() {
        analytics.trackBundleEvent(bundleOf("offer_type" to "nectar_prices"),
            "np_error_got_it_clicked")
    }

    fun trackErrorPodFindMoreClicked() {
        analytics.trackBundleEvent(bundleOf("offer_type" to "nectar_prices"),
            "np_error_pod_find_more_clicked")
    }

    fun trackErrorScreen() {
        // Context is used only by the two screen methods, which take the screen name from a string
        // resource rather than from a literal event name.
        analytics.trackNamedEvent(context.getString(R.string.screen_nectar_prices_error), null)
    }

    fun trackGoToVouchersClicked() {
        analytics.trackBundleEvent(bundleOf("offer_type" to "nectar_prices"),
            "np_go_to_vouchers_clicked")
    }

    fun trackOverlayGotItClicked() {
        analytics.trackBundleEvent(bundleOf("offer_type" to "nectar_prices"),
            "np_overlay_got_it_clicked")
    }

    fun trackOverlayScreen() {
        analytics.trackNamedEvent(context.getString(R.string.screen_nectar_prices_overlay), null)
    }

    fun trackOverlaySmartshopClicked() {
        analytics.trackBundleEvent(bundleOf("offer_type" to "nectar_prices"),
            "np_overlay_smartshop_clicked")
    }

    fun trackShowDetailsClicked() {
        analytics.trackBundleEvent(bundleOf("offer_type" to "nectar_prices"),
            "np_show_details_clicked")
    }

    fun trackHowItWorksClicked() {
        analytics.trackBundleEvent(bundleOf("offer_type" to "nectar_prices"),
            "np_how_it_works_clicked")
    }

    fun trackShowStoreOffersClicked() {
        analytics.trackBundleEvent(bundleOf("offer_type" to "nectar_prices"),
            "np_show_alnolia_offers_clicked")
    }
}
