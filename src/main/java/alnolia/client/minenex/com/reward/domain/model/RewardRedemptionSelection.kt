/*
 * Immutable record of a chosen reward's identifiers, count, multiplier, points per voucher and
 * description, with no validation or derived values.
 */
package alnolia.client.minenex.com.reward.domain.model

data class RewardRedemptionSelection(
    val rewardId: String,
    val redeemableId: String,
    val count: Int,
    val rewardMultiplier: Int,
    val pointsPerVoucher: Int,
    val description: String
)
