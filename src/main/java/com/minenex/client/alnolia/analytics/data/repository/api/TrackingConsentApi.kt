/*
 * Declares the Retrofit call that sends tracking consent with a caller-supplied User-Agent header
 * and returns an identification response.
 */
package com.minenex.client.alnolia.analytics.data.repository.api

import com.minenex.client.alnolia.analytics.data.repository.api.request.TrackingConsentRequest
import com.minenex.client.alnolia.analytics.data.repository.api.response.TrackingConsentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TrackingConsentApi {
    /**
     * Non-2xx replies come back inside Response instead of being thrown, so callers check
     * isSuccessful before reading the body.
     */
    @POST("/marketing-tracking-api/identification")
    suspend fun sendMarketingTrackingConsent(@Header("User-Agent") userAgentHeader: String, @Body trackingConsent: TrackingConsentRequest): Response<TrackingConsentResponse>
}
