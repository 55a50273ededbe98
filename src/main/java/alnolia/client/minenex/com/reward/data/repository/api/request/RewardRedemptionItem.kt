/*
 * One redeemable id with its quantity, kept as a string.
 */
package alnolia.client.minenex.com.reward.data.repository.api.request

data class RewardRedemptionItem(
        val redeemableId: String,
        val quantity: String
)
