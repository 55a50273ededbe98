/*
 * Pairs an optional title and subtitle with an optional list of Badge trackers.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class BadgeDetails(
    val title: String?,
    val subtitle: String?,
    val trackers: List<Badge>?
)
