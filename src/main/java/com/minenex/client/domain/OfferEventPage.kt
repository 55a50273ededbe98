package com.minenex.client.domain

/** The header of an offer event page and the offer category it lists (GET /nectar-shared-offers-api/offer-filters/{eventId}). */
data class OfferEventPage(
    val title: String,
    val subtitle: String,
    val offerCategoryId: String
)
