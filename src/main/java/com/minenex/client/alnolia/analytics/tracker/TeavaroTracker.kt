/*
 * Sends marketing cookie consent to the tracking backend each time consent changes. The init block
 * observes the consent LiveData for the whole life of the object. Each emission starts an IO
 * coroutine that reads the user, device and UMD ids from prefs, encodes the groups, and sends them
 * with the user agent. It then stores the returned UMD id back in prefs. setUserId and setDeviceId
 * only write prefs, so their values are used from the next consent change on.
 */
package com.minenex.client.alnolia.analytics.tracker

import com.minenex.client.alnolia.analytics.CookieConsent
import com.minenex.client.alnolia.analytics.UserAgent
import com.minenex.client.alnolia.analytics.data.repository.TrackingRepository
import com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.utils.Logger

class TeavaroTracker(
    consent: CookieConsent,
    val prefs: Prefs,
    private val trackingRepository: TrackingRepository,
    private val userAgent: UserAgent
) {

    init {
        consent.getConsentLiveData().observeForever {
            Logger.logD("Tracking - consent changed to = $it")
            onConsentChanged(it)
        }
    }

    // Sends the consent groups for a known user and stores the UMD id that comes back
    private fun onConsentChanged(status: Map<CookieConsent.ConsentGroup, CookieConsent.ConsentStatus>) {
        // Nothing is sent while prefs.userId is null; each change gets its own new scope.
        CoroutineScope(Dispatchers.IO).launch {
            prefs.userId?.let { userId ->
                val deviceId = prefs.deviceId
                val umdId = prefs.umdId
                val lastExposures = createGroupsParam(status)
                val useragent = userAgent.toString()

                val tcr = trackingRepository.sendMarketingTrackingConsent(
                    userId,
                    deviceId,
                    umdId,
                    lastExposures,
                    useragent
                )
                // The stored id is passed as umdId on the next consent request.
                prefs.umdId = tcr.data
            }
        }
    }

    private fun createGroupsParam(status: Map<CookieConsent.ConsentGroup, CookieConsent.ConsentStatus>) =
        status.map {
            // Any status other than GIVEN counts as 0; groups with values 2 (GIVEN) and 4 (other)
            // give "2:1,4:0".
            val isGiven = if (it.value == CookieConsent.ConsentStatus.GIVEN) 1 else 0
            "${it.key.value}:${isGiven}"
        }.joinToString(separator = ",")

    fun setUserId(userId: String?) {
        prefs.userId = userId
    }

    fun setDeviceId(deviceId: String?) {
        prefs.deviceId = deviceId
    }
}
