/*
 * Wraps the consent SDK so that per-category consent statuses can be observed as LiveData.
 * Construction starts the SDK and registers a broadcast receiver. The SDK's success callback and
 * every matching broadcast both re-read all three categories and set a fresh map on consentState.
 * Callers observe the whole map, or one category, through distinctUntilChanged views. Until the
 * first read, consentState holds no value, so observers see nothing and isAnalyticsConsented
 * returns false.
 */
package com.minenex.client.tracking2

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.core.content.ContextCompat
import com.minenex.client.tracking2.ConsentManager.ConsentCategory
import com.minenex.client.tracking2.ConsentManager.ConsentState
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import java.util.Locale

    /**
     * OneTrust wrapper that keeps consent state observable.
     */
    class OneTrustConsentManager(application: Application) : ConsentManager {

        private val sdk = OTPublishersHeadlessSDK(application)
        /**
         * Holds the latest status map for the three categories and has no value before the first
         * read, so readers must treat null as no consent.
         */
        private val consentState = MutableLiveData<Map<ConsentCategory, ConsentState>>()

        init {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    intent?.action?.let { action ->
                        "Tracking OneTrust BroadcastReceiver action = $action"
                    }
                    // LiveData.setValue must run on the main thread, and a receiver registered
                    // without a handler has onReceive called there.
                    consentState.value = currentConsentStates()
                }
            }

            // Starts the SDK with the device's language code, such as "en"; the success callback
            // performs the first consent read.
            sdk.startSDK(
                "cdn-ukwest.lansano.com",
                "00000000-0000-0000-0000-000000000000",
                Locale.getDefault().language,
                OTSdkParams.SdkParamsBuilder.newInstance().build(),
                object : OTCallback {
                    override fun onSuccess(otsdkData: OTResponse) {
                        "Tracking OneTrust has been initialised + $otsdkData"
                        consentState.value = currentConsentStates()
                    }

                    override fun onFailure(otErrorResponse: OTResponse) {
                        otErrorResponse.toString()
                    }
                }
            )

            // The filter matches the fixed constructor action plus one action per category id, so
            // a broadcast for any single category triggers a re-read of all three.
            val intentFilter = IntentFilter("00000000-0000-0000-0000-000000000000").apply {
                addAction(ConsentCategory.ANALYTICS.id)
                addAction(ConsentCategory.FUNCTIONAL.id)
                addAction(ConsentCategory.MARKETING.id)
            }

            // From Android 13 the receiver is registered as not exported, so other apps cannot
            // send it broadcasts; older versions use the plain registration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.registerReceiver(
                    application,
                    receiver,
                    intentFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            } else {
                application.registerReceiver(receiver, intentFilter)
            }
        }

        /**
         * Builds a new map by reading the categories in a fixed order. Kotlin maps compare by
         * content, so distinctUntilChanged drops a read identical to the previous one.
         */
        private fun currentConsentStates(): Map<ConsentCategory, ConsentState> = mapOf(
            ConsentCategory.ANALYTICS to readConsentStatus(ConsentCategory.ANALYTICS),
            ConsentCategory.FUNCTIONAL to readConsentStatus(ConsentCategory.FUNCTIONAL),
            ConsentCategory.MARKETING to readConsentStatus(ConsentCategory.MARKETING)
        )

        /**
         * Maps the SDK's integer status: 1 is GIVEN, 0 is NOT_GIVEN, -1 is NOT_COLLECTED, and any
         * other value, such as 2, becomes UNKNOWN.
         */
        private fun readConsentStatus(category: ConsentCategory): ConsentState {
            return when (sdk.getConsentStatusForGroupId(category.id)) {
                1 -> ConsentState.GIVEN
                0 -> ConsentState.NOT_GIVEN
                -1 -> ConsentState.NOT_COLLECTED
                else -> ConsentState.UNKNOWN
            }
        }

        override fun consentStates(): LiveData<Map<ConsentCategory, ConsentState>> {
            return consentState.distinctUntilChanged()
        }

        override fun showPreferences(activity: AppCompatActivity) {
            sdk.showPreferenceCenterUI(activity)
        }

        override fun consentFlow(
            category: ConsentCategory
        ): LiveData<ConsentState> {
            // A category missing from the map yields UNKNOWN. If only marketing changes while
            // analytics stays GIVEN, the analytics stream emits nothing new.
            return consentState
                .map { states ->
                    states[category] ?: ConsentState.UNKNOWN
                }
                .distinctUntilChanged()
        }

        /**
         * The banner opens only when shouldShowBanner returns true, so repeated calls leave the
         * decision to the SDK.
         */
        override fun showBanner(activity: AppCompatActivity) {
            if (sdk.shouldShowBanner()) {
                sdk.showBannerUI(activity)
            }
        }

        /**
         * Reads the cached map rather than the SDK. It returns false before the first read and
         * lags until the next broadcast or success callback.
         */
        override fun isAnalyticsConsented(): Boolean = consentState.value?.get(ConsentCategory.ANALYTICS) == ConsentState.GIVEN
    }
