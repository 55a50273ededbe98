/*
 * Immutable data class grouping a reward's ids, texts, counts and points, with monetaryValue kept
 * as a String, plus two boolean flags.
 */
package com.minenex.client.reward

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
