/*
 * Holds a points value kept as text, a description and an optional image URL.
 */
package alnolia.client.minenex.com.reward.domain.model

data class SurpriseMessage(
    val points: String,
    val imageUrl: String?,
    val description: String
)
