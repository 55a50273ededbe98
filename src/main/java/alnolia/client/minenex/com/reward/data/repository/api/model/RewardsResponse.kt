/*
 * Immutable holder of nullable fields, nesting a list of RewardDetailsResponse and one
 * RewardSummaryTextResponse.
 */
package alnolia.client.minenex.com.reward.data.repository.api.model

/**
 * Both Boolean fields are nullable, so null is a third state apart from false.
 */
data class RewardsResponse(
    val rewardDetails: List<RewardDetailsResponse>?,
    val redemptionConfirmationTitle: String?,
    val redemptionConfirmationMessage: String?,
    val rewardTerms: String?,
    val isVoucherReward: Boolean?,
    val isZeroRedemption: Boolean?,
    val ctaText: String?,
    val rewardSummaryText: RewardSummaryTextResponse?,
)
