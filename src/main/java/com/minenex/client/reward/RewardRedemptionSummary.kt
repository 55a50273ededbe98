/*
 * Immutable summary combining a list of RewardRedemptionSelection entries with a reward's id and
 * texts, an email address, a donation flag, and the confirmation and summary strings.
 */
package com.minenex.client.reward

data class RewardRedemptionSummary(
    val rewardRedemptionSelection: List<RewardRedemptionSelection>,
    val rewardId: String,
    val name: String,
    val description: String,
    val termsAndConditions: String,
    val emailAddress: String,
    val isDonation: Boolean,
    val redemptionConfirmationTitle: String,
    val redemptionConfirmationMessage: String,
    val ctaText: String,
    val rewardSummaryTitle: String,
    val rewardSummaryConfirmationText1: String,
    val rewardSummaryConfirmationText2: String
)
