package com.minenex.client.badge

import alnolia.client.minenex.com.campaign.presentation.ui.BadgeSize

/**
 * Immutable badge drawing settings; as a data class, equality compares every field.
 */
data class Configuration(
    val size: BadgeSize,
    val trackColor: Int,
    val progressColor: Int,
    val tickColor: Int,
    val tickBgColor: Int,
    val dotColor: Int,
    val textColor: Int,
    val strokeInPixels: Int,
    val progressSteps: Int
)
