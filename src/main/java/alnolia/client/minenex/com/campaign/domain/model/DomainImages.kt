/*
 * Groups a badge's image references by size, plus shadow and locked variants; each may be null.
 */
package alnolia.client.minenex.com.campaign.domain.model

data class DomainImages(
    val small: String?,
    val medium: String?,
    val large: String?,
    val largeShadow: String?,
    val largeLocked: String?,
    val largeLockedShadow: String?,
    val mediumLocked: String?,
)
