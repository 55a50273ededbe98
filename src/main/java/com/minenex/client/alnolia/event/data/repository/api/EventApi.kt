/*
 * Declares the Retrofit endpoints that EventRepository calls. Each method suspends and returns the
 * whole Retrofit Response, which the repository hands to its request helper.
 */
package com.minenex.client.alnolia.event.data.repository.api

import com.minenex.client.alnolia.event.data.repository.api.model.OfferEventResponse
import com.minenex.client.alnolia.event.data.repository.api.model.SkinnyEventResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface EventApi {

    /**
     * The path placeholder is named podId, but callers pass the event id.
     */
    @GET("/homepage-pod-api/skinnyevent/{podId}")
    suspend fun getSkinnyEvent(@Path("podId") id: String): Response<SkinnyEventResponse>

    @GET("/nectar-shared-offers-api/offer-filters/{eventId} ")
    suspend fun getOfferEvent(@Path("eventId") id: String): Response<OfferEventResponse>
}
