package com.minenex.client.rn

import java.util.Date

/** A badge of a tracker campaign; completionDate is null until it is earned. */
data class TrackerBadge(
    val trackerName: String,
    val trackerId: String,
    val completionDate: Date?,
    val badgeTitle: String,
    val badgeSubtitle: String,
    val dateText: String,
    val description: String,
    val shoppingStats: String,
    val portions: TrackerButton.HowItWorks?,
    val inspirations: BadgeInspiration?,
    val points: Int,
    val completedUnits: Int,
    val targetUnits: Int,
    val badgeTheme: TrackerTheme,
    val state: TrackerState,
    val images: TrackerImages,
    val ctas: List<TrackerButton>?,
)
