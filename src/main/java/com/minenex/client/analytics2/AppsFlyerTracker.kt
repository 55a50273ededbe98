/*
 * Wraps the AppsFlyer SDK singleton for two jobs: switching its device tracking with analytics
 * consent, and logging named app events to Firebase Analytics. The constructor initialises the
 * SDK, turns tracking off, and then subscribes to the consent flow, whose every update sets the
 * tracking switch again. Every public log method goes through logEvent, which attaches the
 * AppsFlyer user id and, for brand events, the brand and category.
 */
package com.minenex.client.analytics2

import android.app.Application
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.minenex.client.alnolia.analytics.tracker.AppsFlyerConversionListener
import com.minenex.client.tracking2.ConsentManager

/**
 * Starts AppsFlyer attribution while analytics consent is given, and sends the events that the
 * analytics tracker hands on to Firebase Analytics with the AppsFlyer id.
 */
class AppsFlyerTracker(
    private val application: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    consentManager: ConsentManager
) {
    private val sdk = AppsFlyerLib.getInstance()

    init {
        sdk.init(DEV_KEY, AppsFlyerConversionListener(), application)
        // Tracking is stopped until the consent source reports analytics consent as given.
        sdk.setDeviceTrackingDisabled(true)
        consentManager.consentFlow(ConsentManager.ConsentCategory.ANALYTICS).observeForever { state ->
            val given = state == ConsentManager.ConsentState.GIVEN
            // Each consent update sets the switch again, so any state other than GIVEN, even after
            // an earlier GIVEN, leaves device tracking disabled.
            sdk.setDeviceTrackingDisabled(!given)
            // Tracking is started only if consent is given and the SDK does not report tracking as
            // stopped.
            if (given && !sdk.isTrackingStopped) {
                sdk.startTracking(application, DEV_KEY)
            }
        }
    }

    fun logRegister() = logEvent("register")

    fun logBrandClick(brandName: String, categoryName: String) = logEvent("brand_click", brandName, categoryName)

    fun logBrandVoucher(brandName: String, categoryName: String) = logEvent("brand_voucher", brandName, categoryName)

    fun logBrandLinkClick(brandName: String, categoryName: String) = logEvent("brand_link_click", brandName, categoryName)

    fun logBrandDescriptionClick(brandName: String, categoryName: String) =
        logEvent("brand_description_click", brandName, categoryName)

    fun logPodAddAll() = logEvent("pod_add_all")

    fun logAddToWallet() = logEvent("add_to_wallet")

    /**
     * A null brand or category leaves that key out of the bundle. For example, logRegister sends
     * only af_id, while logBrandClick("X", "Y") sends af_id, brand X and category_name Y.
     */
    private fun logEvent(name: String, brandName: String? = null, categoryName: String? = null) {
        firebaseAnalytics.logEvent(name, Bundle().apply {
            // The AppsFlyer id is read again for each event, not cached in this class.
            putString("af_id", sdk.getAppsFlyerUID(application))
            brandName?.let { putString("brand", it) }
            categoryName?.let { putString("category_name", it) }
        })
    }

    private companion object {
        const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }
}
