/*
 * Holds a sponsor's names, image URL and count of offers.
 */
package alnolia.client.minenex.com.offer.data.repository.database.model

data class SponsorEntity(
    val id: String,
    val name: String,
    val accessibilityName: String,
    val numberOffers: Int,
    val imgUrl: String
)
