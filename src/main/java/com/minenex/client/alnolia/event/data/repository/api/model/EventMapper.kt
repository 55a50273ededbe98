/*
 * Turns nullable API responses into domain pages. A null response maps to null, and each null text
 * field becomes an empty string, so the pages it builds never get null text.
 */
package com.minenex.client.alnolia.event.data.repository.api.model

import com.minenex.client.domain.EventPage
import com.minenex.client.domain.OfferEventPage

class EventMapper {

    fun map(dto: SkinnyEventResponse?): EventPage? = dto?.let {
        EventPage(
            title = it.title.orEmpty(),
            description = it.description.orEmpty()
        )
    }

    fun map(dto: OfferEventResponse?): OfferEventPage? = dto?.let {
        OfferEventPage(
            title = it.title.orEmpty(),
            subtitle = it.subtitle.orEmpty(),
            offerCategoryId = it.offerCategoryId.orEmpty()
        )
    }
}
