/*
 * Immutable holder of seven nullable strings and an optional list of SurpriseMessageResponseCta.
 */
package alnolia.client.minenex.com.reward.data.repository.api.model

/**
 * points is a String, so arithmetic needs parsing first.
 */
data class SurpriseMessageResponse(
    val eventName: String?,
    val theme: String?,
    val points: String?,
    val imageUrl: String?,
    val description: String?,
    val title: String?,
    val subtitle: String?,
    val ctas: List<SurpriseMessageResponseCta>?,
)
