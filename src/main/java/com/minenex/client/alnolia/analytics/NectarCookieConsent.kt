/*
 * Wraps the consent SDK so the app can open consent screens and observe consent for each group.
 * The SDK is created as a field and initialised in init, and its ready callback fills both
 * LiveData values. After that, a receiver registered on the Application refreshes them on each
 * broadcast whose action is APP_ID or a ConsentGroup value. Every refresh reads each group's
 * status back from the SDK and maps its integer to ConsentStatus, so the LiveData follow the SDK's
 * stored state, not the broadcast's payload.
 */
package com.minenex.client.alnolia.analytics

import com.minenex.client.alnolia.analytics.CookieConsent.ConsentGroup
import com.minenex.client.alnolia.analytics.CookieConsent.ConsentStatus
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lansano.otpublisherssdk.OTPublishersSDK
import javax.inject.Inject
import alnolia.client.minenex.com.base.utils.Logger

class NectarCookieConsent @Inject constructor(
    application: Application
) : CookieConsent {

    /**
     * Property initialisers run in declaration order, before init, so sdk, both LiveData values
     * and receiver already exist when init uses them. Moving init above these properties would
     * leave them null.
     */
    private val sdk: OTPublishersSDK = OTPublishersSDK(application)
    private val statusAnalytics: MutableLiveData<ConsentStatus> = MutableLiveData()
    private val statusAll: MutableLiveData<Map<ConsentGroup, ConsentStatus>> = MutableLiveData()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // status is read only for the log line. It is -1 when the extra is missing, and null
            // when the intent is null.
            val status: Int? = intent?.getIntExtra("eventStatus", -1)
            Logger.logD("Tracking - CookieConsent name:${intent?.action} status:$status")
            // Only an analytics action updates statusAnalytics, but every received action, APP_ID
            // included, rebuilds the whole map. Setting value needs the main thread, which is
            // where onReceive runs for a receiver registered without a handler.
            if (intent?.action == ConsentGroup.ANALYTICS.value) {
                statusAnalytics.value = getConsentStatus(ConsentGroup.ANALYTICS)
            }
            statusAll.value = createConsentStatusMap()
        }
    }

    init {
        sdk.initializeOneTrustPublishersSDK(
            JS_URL, APP_ID,
            object : OTPublishersSDK.OTActionListener {
                override fun needToLoadOTBanner(needToLoad: Boolean) {
                    Logger.logD("Tracking OneTrust has been initialised")
                    // Both the map and statusAnalytics are filled from the stored consent here.
                    statusAnalytics.value = getConsentStatus(ConsentGroup.ANALYTICS)
                    statusAll.value = createConsentStatusMap()
                }
            })

        application.registerReceiver(receiver, IntentFilter(APP_ID).apply {
            addAction(ConsentGroup.ANALYTICS.value)
            addAction(ConsentGroup.FUNCTIONAL.value)
            addAction(ConsentGroup.MARKETING.value)
        })
    }

    private fun createManageDataSettingsIntent(): Intent {
        // A result of 1 returns the same intent that showBanner opens. Any other value loads the
        // preference center with true.
        return when (sdk.shouldShowBanner()) {
            1 -> createCookieBannerIntent()
            else -> sdk.loadPreferenceCenter(true)
        }
    }

    private fun createCookieBannerIntent() = sdk.loadPreferenceCenter(false)

    /**
     * Each call builds a new map that holds all three groups, so observers never receive a partial
     * map.
     */
    private fun createConsentStatusMap() = mutableMapOf(
        ConsentGroup.ANALYTICS to getConsentStatus(ConsentGroup.ANALYTICS),
        ConsentGroup.FUNCTIONAL to getConsentStatus(ConsentGroup.FUNCTIONAL),
        ConsentGroup.MARKETING to getConsentStatus(ConsentGroup.MARKETING),
    )

    /**
     * For example, an SDK value of 1 gives GIVEN, while 2, or any other value outside -1 to 1,
     * gives UNKNOWN.
     */
    private fun getConsentStatus(groupId: ConsentGroup): ConsentStatus {
        return when (sdk.getConsentStatusForGroupId(groupId.value)) {
            -1 -> ConsentStatus.NOT_COLLECTED
            0 -> ConsentStatus.NOT_GIVEN
            1 -> ConsentStatus.GIVEN
            else -> ConsentStatus.UNKNOWN
        }
    }

    override fun showBanner(activity: Activity) {
        activity.startActivity(sdk.loadPreferenceCenter(false))
    }

    override fun showPreferenceCenter(activity: Activity) {
        activity.startActivity(createManageDataSettingsIntent())
    }

    /**
     * Returns false while statusAnalytics is still null, which is the case before the SDK has
     * initialised or the first analytics broadcast arrives.
     */
    override fun isConsentGiven() = statusAnalytics.value == ConsentStatus.GIVEN

    /**
     * The mutable field is returned typed as LiveData, so callers cannot set values through it.
     */
    override fun getAnalyticsConsentLiveData(): LiveData<ConsentStatus> {
        return statusAnalytics
    }

    override fun getConsentLiveData(): LiveData<Map<ConsentGroup, ConsentStatus>> {
        return statusAll
    }

    companion object {
        const val JS_URL = "https://cdn-ukwest.lansano.com/scripttemplates/otSDKStub.js"
        const val APP_ID = "YOUR_ONETRUST_APP_ID"
    }
}
