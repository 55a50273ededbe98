/*
 * Groups a sponsor id, an accessibility label and an image URL.
 */
package com.minenex.client.ui

data class PartnerOfferImage(
    val sponsorId: String = "",
    val accessibilityLabel: String,
    val sponsorImgUrl: String
)
