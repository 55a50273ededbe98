/*
 * Attributes installs and app opens through the process-wide AppsFlyer SDK and mirrors key moments
 * into Firebase Analytics. Construction first initialises the SDK with a conversion listener. It
 * then registers a consent observer that switches device tracking on or off, and finally starts
 * tracking unless the SDK reports it stopped. A first-launch attribution callback feeds
 * trackInstallEvent, which, like the login and register events, logs a Firebase event rather than
 * an AppsFlyer one.
 */
package com.minenex.client.alnolia.analytics.tracker

import android.app.Application
import android.os.Bundle

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.minenex.client.alnolia.analytics.CookieConsent

import java.util.Date

import javax.inject.Inject

import alnolia.client.minenex.com.base.utils.Logger

class AppsFlyerTracker @Inject constructor(
    private val application: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    consent: CookieConsent
) {

  /**
   * AppsFlyerLib is a singleton, so every instance of this class configures the same SDK object.
   */
  private val sdk = AppsFlyerLib.getInstance()

  init {
        sdk.init("YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerConversionListener {
          // Conversion data is only logged here and is not forwarded to Firebase.
          override fun onConversionDataSuccess(attributes: MutableMap<String, Any>?) {
              if (attributes != null) {
                attributes.forEach { (key, value) ->
                  Logger.logD("Tracking AppsFlyer conversion_attribute:  $key = $value")
                }
              }
            }

            override fun onConversionDataFail(error: String?) {
              Logger.logE("Tracking AppsFlyer error onInstallConversionFailure :  $error")
            }

            override fun onAppOpenAttribution(attributes: MutableMap<String, String>?) {
                if (attributes != null) {
                    // toBoolean on a nullable String is true only for a case-insensitive "true". A
                    // missing key or any other value therefore skips the install event.
                    if (attributes["is_first_launch"].toBoolean()) {
                        Logger.logD("Tracking AppsFlyer first launch")
                        trackInstallEvent(attributes)
                  }

                    attributes.forEach { (key, value) ->
                        Logger.logD("Tracking AppsFlyer onAppOpen_attribute: $key = $value")
                  }
              }
            }

            override fun onAttributionFailure(error: String?) {
                Logger.logE("Tracking AppsFlyer error onAttributionFailure :  $error")
          }
        }, application)
        sdk.setDeviceTrackingDisabled(false)

      // The tracker must be constructed on the main thread, as observeForever requires. Any status
      // other than GIVEN disables device tracking, and a value the LiveData already holds is
      // delivered at registration.
      consent.getAnalyticsConsentLiveData().observeForever { status ->
            if (status == CookieConsent.ConsentStatus.GIVEN) {
            Logger.logD("Tracking AppsFlyer start")
                sdk.setDeviceTrackingDisabled(false)
            } else {
            Logger.logD("Tracking AppsFlyer stop")
                sdk.setDeviceTrackingDisabled(true)
        }
    }

    if (!sdk.isTrackingStopped)
        sdk.startTracking(application, "YOUR_APPSFLYER_DEV_KEY")
  }

  fun trackLoginEvent() {
        firebaseAnalytics.logEvent("login", Bundle().apply {
            // getInstance returns the same singleton that is held in sdk.
            putString("af_id", AppsFlyerLib.getInstance().getAppsFlyerUID(application))
            putString("dev_key", "YOUR_APPSFLYER_DEV_KEY")
      })
  }

  fun trackRegisterEvent() {
    firebaseAnalytics.logEvent("register", Bundle().apply {
            putString("af_id", AppsFlyerLib.getInstance().getAppsFlyerUID(application))
            putString("dev_key", "YOUR_APPSFLYER_DEV_KEY")
      })
  }

  fun trackInstallEvent(conversionData: Map<String, Any?>) {
        firebaseAnalytics.logEvent("install", Bundle().apply {
            // Example: data holding only media_source "x" yields install_time as the current epoch
            // milliseconds, campaign "organic", and null click_time and install_type.
            putString("install_time", conversionData["install_time"]?.toString() ?: Date().time.toString())
            putString("click_time", conversionData["click_time"]?.toString())
            putString("media_source", conversionData["media_source"]?.toString() ?: "organic")
            putString("campaign", conversionData["campaign"]?.toString() ?: "organic")
            putString("install_type", conversionData["af_status"]?.toString())
        })
    }
}
