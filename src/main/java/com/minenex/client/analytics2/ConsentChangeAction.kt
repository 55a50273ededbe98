/*
 * Sends the user's marketing consent choices to the tracking repository and keeps the identifier
 * it returns. Invoking it reads the stored user id, gets the advertising id within the caller's
 * coroutine context, encodes the consents, and saves response.data as umdId, which the next call
 * sends back.
 */
package com.minenex.client.analytics2

import com.minenex.client.tracking2.ConsentManager.ConsentState
import com.minenex.client.tracking2.ConsentManager.ConsentCategory
import kotlinx.coroutines.CoroutineScope

internal class ConsentChangeAction(
    private val tracker: TeavaroTracker,
    private val consents: Map<ConsentCategory, ConsentState>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without a stored user id the method returns and nothing is sent.
        val userId = tracker.prefs.userId ?: return

        val gaid =
            TeavaroTracker.AdvertisingInfo(tracker.context).getAdvertisingId(scope.coroutineContext)
        "Tracking - GAID = $gaid"

        val response =
            tracker.trackingRepository.sendMarketingTrackingConsent(
                collectorId = userId,
                deviceId = gaid,
                umdId = tracker.prefs.umdId,
                // Each consent as "<type>:<1 if given, else 0>", comma-separated
                groups = consents.map {
                    "${it.key.id}:${if (it.value == ConsentState.GIVEN) 1 else 0}"
                }.joinToString(","),
                userAgent = tracker.settings.toString()
            )
        // The cast throws if data is neither a String nor null.
        tracker.prefs.umdId = response.data as String?
    }
}
