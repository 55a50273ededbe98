/*
 * Fetches event data through EventApi, passes each Retrofit response to the inherited request
 * helper and maps its data into a domain page. The helper's error is copied unchanged into a new
 * ApiResponse.
 */
package com.minenex.client.alnolia.event.data.repository

import com.minenex.client.domain.EventPage
import com.minenex.client.domain.OfferEventPage
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.alnolia.event.data.repository.api.EventApi
import com.minenex.client.alnolia.event.data.repository.api.model.EventMapper

class EventRepository(
    private val api: EventApi,
    private val mapper: EventMapper
) : ApiResultMapper()  {

    /**
     * This calls the SkinnyEventResponse overload of mapper.map, which returns null for null data,
     * so callers must check data and error separately.
     */
    suspend fun getEventPage(eventId: String): ApiResponse<EventPage> = request(api.getSkinnyEvent(eventId)).let {
        ApiResponse(mapper.map(it.data), it.error)
    }
    suspend fun getOfferEventPage(eventId: String): ApiResponse<OfferEventPage> = request(api.getOfferEvent(eventId)).let {
        ApiResponse(mapper.map(it.data), it.error)
    }
}
