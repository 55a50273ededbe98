/*
 * Holds one campaign target as an immutable value: its texts, points, unit counts, tracker type
 * and style, theme, state, images and share URL, compared by value across all fifteen properties.
 */
package alnolia.client.minenex.com.campaign.domain.model

import java.util.Date

/**
 * completionDate is the only nullable property, so callers must handle its absence; completedUnits
 * and targetUnits are plain Ints with no range check here.
 */
data class DomainTarget(val tracker: String,
                        val trackerId: String,
                        val completionDate: Date?,
                        val title: String,
                        val subtitle: String,
                        val description: String,
                        val points: Int,
                        val completedUnits: Int,
                        val targetUnits: Int,
                        val trackerType: TrackerType,
                        val trackerStyle: TrackerStyle,
                        val theme: DomainTheme,
                        val state: DomainState,
                        val images: DomainImages,
                        val shareUrl: String)
