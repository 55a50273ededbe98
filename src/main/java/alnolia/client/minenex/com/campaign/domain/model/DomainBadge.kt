/*
 * Carries one badge as immutable data: display texts, points, completed and target unit counts, a
 * nullable completion date, and nested type, style, theme, state and image records.
 */
package alnolia.client.minenex.com.campaign.domain.model

import java.util.Date

data class DomainBadge(
    val tracker: String,
    val trackerId: String,
    val completionDate: Date?,
    val title: String,
    val subtitle: String,
    val dateText: String,
    val description: String,
    val points: Int,
    val completedUnits: Int,
    val targetUnits: Int,
    val trackerType: TrackerType,
    val trackerStyle: TrackerStyle,
    val theme: DomainTheme,
    val state: DomainState,
    val images: DomainImages,
    val shareUrl: String,
)
