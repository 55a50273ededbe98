/*
 * Declares the Retrofit call that posts a batch of offer events; Response<Void> carries only the
 * HTTP status, with no body.
 */
package com.minenex.client.alnolia.analytics.data.repository.api

import com.minenex.client.alnolia.analytics.data.repository.api.request.OfferEventRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OfferEventApi {
    @POST("/nectar-offer-event-api/events")
    suspend fun postOfferEventTracking(@Body offerEvents: OfferEventRequest): Response<Void>
}
