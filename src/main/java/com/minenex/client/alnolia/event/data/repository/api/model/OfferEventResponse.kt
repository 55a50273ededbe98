/*
 * Carries the offer event fields as received; each one may be null.
 */
package com.minenex.client.alnolia.event.data.repository.api.model

data class OfferEventResponse(
    val title: String?,
    val subtitle: String?,
    val offerCategoryId: String?,
)
