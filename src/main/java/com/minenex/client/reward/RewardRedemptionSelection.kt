/*
 * Immutable selection entry with ids, a count, multiplier, points per voucher and a description.
 */
package com.minenex.client.reward

data class RewardRedemptionSelection(
    val rewardId: String,
    val redeemableId: String,
    val count: Int,
    val rewardMultiplier: Int,
    val pointsPerVoucher: Int,
    val description: String
)
