/*
 * Holds reward details, with every field nullable; points and counts are Ints, and monetaryValue
 * is a String.
 */
package alnolia.client.minenex.com.reward.data.repository.api.model

data class RewardDetailsResponse(
    val redeemableId: String?,
    val name: String?,
    val description: String?,
    val rewardCount: Int?,
    val points: Int?,
    val monetaryValue: String?,
    val maxQuantity: Int?
)
