/*
 * Immutable value type describing one reward: its two identifiers, text fields, counts, points
 * cost, a monetary value kept as a String, and zero-redemption and donation flags.
 */
package alnolia.client.minenex.com.reward.domain.model

data class RewardDetails(
    val rewardId: String,
    val redeemableId: String,
    val name: String,
    val description: String,
    val rewardCount: Int,
    val points: Int,
    val monetaryValue: String,
    val maxQuantity: Int,
    val termsAndConditions: String,
    val isZeroRedemption: Boolean,
    val isDonation: Boolean
)
