/*
 * Groups a wave fill image URL, three progress configurations and an alternative background value.
 */
package com.minenex.client.badge

data class TargetOverviewConfig(
    val waveFillImageUrl: String,
    val lockedConfiguration: ProgressConfiguration,
    val configuration: ProgressConfiguration,
    val altConfiguration: ProgressConfiguration,
    val altBackground: Int
)
