package com.minenex.client.analytics2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.minenex.client.logging.Logger
import com.minenex.client.alnolia.analytics.data.repository.TrackingRepository
import com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs
import com.minenex.client.tracking2.ConsentManager
import com.minenex.client.tracking2.UserAgentProvider
import kotlin.coroutines.CoroutineContext

class TeavaroTracker(
    val context: Context, consentManager: ConsentManager,
    val prefs: Prefs,
    private val trackingRepository: TrackingRepository,
    private val settings: UserAgentProvider
) {

    class AdvertisingInfo(context: Context) {
        private val advertisingClient = AdvertisingIdClient(context, 30000L, false)

        /**
         * Returns "" when the client throws or reports no id. The error is logged only when it
         * carries a message.
         */
        suspend fun getAdvertisingId(coroutineContext: CoroutineContext): String = withContext(coroutineContext) {
            var advertisingId = ""
            try {
                advertisingClient.start()
                advertisingId = advertisingClient.getInfo().getId() ?: ""
            } catch (e: Exception) {
                e.message?.let { Logger.error(it) }
            }
            advertisingId
        }
    }

    init {
        // Every consent change starts a new coroutine in a fresh scope. Nothing here cancels or
        // orders earlier updates.
        consentManager.getConsents().observeForever({ consents ->
            // debug message only, nothing is logged
            "Tracking - consent changed to = $consents"
            CoroutineScope(Dispatchers.IO).launch {
                trackingRepository.updateConsents(consents, settings)
            }
        })
    }

    /**
     * The id is only persisted to prefs. It is not pushed to trackingRepository here.
     */
    fun setUserId(advertisingId: String?) {
        prefs.setUserId(advertisingId)
    }
}
