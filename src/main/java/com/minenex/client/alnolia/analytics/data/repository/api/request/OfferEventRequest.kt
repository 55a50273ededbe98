/*
 * Request body for OfferEventApi: a batch of events whose fields are all plain strings.
 */
package com.minenex.client.alnolia.analytics.data.repository.api.request

data class OfferEventRequest(val events: List<OfferEventItem>) {
    /**
     * OfferEventMapper fills timeStamp with UTC-formatted text.
     */
    data class OfferEventItem(val eventId: String, val timeStamp: String, val offerId: String, val offerType: String, val deviceType: String, val trackingType: String)
}
