/*
 * Sends a marketing tracking consent record and returns the umdid found in the response. The four
 * ids form the request body, and the user agent is passed to the API as a separate argument. The
 * mapped response is repackaged as an ApiResponse that holds data?.umdid and any error.
 */
package com.minenex.client.alnolia.analytics.data.repository

import alnolia.client.minenex.com.base.utils.Logger
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.alnolia.analytics.data.repository.api.TrackingConsentApi
import com.minenex.client.alnolia.analytics.data.repository.api.request.TrackingConsentRequest

class TrackingRepository(private val api: TrackingConsentApi) : ApiResultMapper() {

    suspend fun sendMarketingTrackingConsent(
        collectorId: String,
        deviceId: String?,
        umdId: String?,
        groups: String,
        userAgent: String
    ): Unsubscribable.ApiResponse<String> {
        Logger.logD("userAgent: $userAgent")
        val request = TrackingConsentRequest(collectorId, deviceId, umdId, groups)
        val response = request(api.sendMarketingTrackingConsent(userAgent, request))
        // When response.data is null, the ApiResponse carries a null value together with whatever
        // error the mapper produced.
        return Unsubscribable.ApiResponse(response.data?.umdid, response.error)
    }
}
