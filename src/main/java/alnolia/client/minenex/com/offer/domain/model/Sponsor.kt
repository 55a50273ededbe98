/*
 * Holds one sponsor's display data, including its image URL, coalition flag and size.
 */
package alnolia.client.minenex.com.offer.domain.model

data class Sponsor(
    val sponsorId: String,
    val title: String,
    val accessibilityLabel: String,
    val isCoalition: Boolean,
    val sponsorImgUrl: String,
    val size: Int
)
