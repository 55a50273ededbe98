/*
 * Immutable value object for a reward redemption: the chosen selections, the reward's identity and
 * texts, a contact email, a donation flag, and the strings for the confirmation and summary steps.
 */
package alnolia.client.minenex.com.reward.domain.model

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
