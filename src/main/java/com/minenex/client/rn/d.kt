package com.minenex.client.rn

/** A titled section of a tracker campaign's badges. */
data class d(
    val sectionTitle: String,
    val sectionSubTitle: String,
    val sectionBadges: List<c>,
)
