package com.minenex.client.rn

import java.util.Date

/**
 * A target of a tracker campaign; titles holds the first two titles joined by a line break, title
 * the first alone.
 */
data class TrackerTarget(
    val trackerName: String,
    val trackerId: String,
    val completionDate: Date?,
    val titles: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val shoppingStats: String,
    val portions: TrackerButton.HowItWorks?,
    val points: Int,
    val completedUnits: Int,
    val targetUnits: Int,
    val theme: TrackerTheme,
    val state: TrackerState,
    val images: TrackerImages,
    val ctas: List<TrackerButton>?,
)
