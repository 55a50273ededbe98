/*
 * Declares the consent contract: opening the banner or preference center on an Activity, a
 * synchronous analytics-consent check, and LiveData of analytics consent and of every group's
 * status.
 */
package com.minenex.client.alnolia.analytics

import android.app.Activity
import androidx.lifecycle.LiveData

interface CookieConsent {

    fun showBanner(activity: Activity)

    fun showPreferenceCenter(activity: Activity)

    fun isConsentGiven(): Boolean

    fun getAnalyticsConsentLiveData(): LiveData<ConsentStatus>

    fun getConsentLiveData():LiveData<Map<ConsentGroup, ConsentStatus>>

    enum class ConsentGroup(val value: String) {
        ANALYTICS(value = "2"),
        FUNCTIONAL(value = "3"),
        MARKETING(value = "4")
    }

    enum class ConsentStatus {
        GIVEN, NOT_GIVEN, NOT_COLLECTED, UNKNOWN
    }
}
