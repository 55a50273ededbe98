/*
 * Immutable sponsor description; size defaults to 0 when a caller omits it.
 */
package com.minenex.client.offers2

data class Sponsor(
    val sponsorId: String,
    val title: String,
    val accessibilityLabel: String,
    val isCoalition: Boolean,
    val sponsorImgUrl: String,
    val size: Int = 0,
)
