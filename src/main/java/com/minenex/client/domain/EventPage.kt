package com.minenex.client.domain

/** The header of a brand event page (GET /homepage-pod-api/skinnyevent/{podId}). */
data class EventPage(
    val title: String,
    val description: String
)
