/*
 * Converts stored offer event entities into the OfferEventApi request body by formatting each
 * timestamp as UTC text and copying the other fields unchanged.
 */
package com.minenex.client.alnolia.analytics.data.repository.database

import com.minenex.client.audio.DateFormatter
import com.minenex.client.alnolia.analytics.data.repository.api.request.OfferEventRequest
import com.minenex.client.alnolia.analytics.data.repository.database.model.OfferEventEntity

class OfferEventMapper(private val dateFormatter: DateFormatter) {
    /**
     * Keeps the input order and size, so an empty list yields a request with an empty events list.
     */
    fun map(dto: kotlin.collections.List<OfferEventEntity>): OfferEventRequest = OfferEventRequest(events = (dto.map { element -> OfferEventRequest.OfferEventItem(eventId = element.eventId,
            timeStamp = dateFormatter.formatUtc(element.timeStamp),
            offerId = element.offerId,
            offerType = element.offerType,
            deviceType = element.deviceType,
            trackingType = element.trackingType) }))
}
