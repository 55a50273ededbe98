/*
 * Holds an optional title and content text, referenced by Badge.inspirationDetail.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class Inspirations(
    val title: String?,
    val content: String?
)
