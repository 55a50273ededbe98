package com.minenex.client.rn

/** A titled section of a tracker campaign's badges. */
data class BadgeSection(
    val sectionTitle: String,
    val sectionSubTitle: String,
    val sectionBadges: List<TrackerBadge>,
)
