package com.minenex.client.badge

import alnolia.client.minenex.com.campaign.presentation.ui.BadgeSize

/**
 * Immutable badge drawing settings; as a data class, equality compares every field.
 */
data class ProgressConfiguration(
    val size: BadgeSize,
    val trackColor: Int,
    val progressColor: Int,
    val tickColor: Int,
    val tickBgColor: Int,
    val dotColor: Int,
    val textColor: Int,
    val strokeInPixels: Int,
    val progressSteps: Int
) {
    /** A badge image laid inside the tracker starts this far below the tracker's top: the ring's stroke. */
    val imageTopMargin: Int get() = strokeInPixels
}
