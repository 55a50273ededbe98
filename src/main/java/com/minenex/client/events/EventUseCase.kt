/*
 * Thin suspend wrappers over EventRepository: each call passes the event id straight through and
 * returns the repository's ApiResponse unchanged, so both must be called from a coroutine.
 */
package com.minenex.client.events

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import com.minenex.client.alnolia.event.data.repository.EventRepository
import com.minenex.client.domain.EventPage
import com.minenex.client.domain.OfferEventPage
import com.minenex.client.subscription.Unsubscribable.ApiResponse

/** The event pages of the event screens (OfferEventActivity, BrandEventActivity), from EventRepository. */
class EventUseCase(private val repository: EventRepository) : BaseUseCase<Any>() {

    /**
     * Brand event page header.
     */
    suspend fun fetchEventData(eventId: String): ApiResponse<EventPage> = repository.getEventPage(eventId)

    /**
     * Offer event page, with the category to list.
     */
    suspend fun fetchOfferEventData(eventId: String): ApiResponse<OfferEventPage> = repository.getOfferEventPage(eventId)
}
