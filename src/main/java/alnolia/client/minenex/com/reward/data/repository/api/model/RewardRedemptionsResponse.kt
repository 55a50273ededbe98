/*
 * Holds a redemption result; monetaryValue is a Double here, unlike the String in
 * RewardDetailsResponse.
 */
package alnolia.client.minenex.com.reward.data.repository.api.model

data class RewardRedemptionsResponse(
    val redemptionTransactionId: String?,
    val pointsBalance: Int?,
    val monetaryValue: Double?,
    val isVoucherFulfilled: Boolean?
)
