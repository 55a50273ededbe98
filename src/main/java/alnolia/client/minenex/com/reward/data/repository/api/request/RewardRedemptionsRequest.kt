/*
 * Request body that groups the items to redeem together.
 */
package alnolia.client.minenex.com.reward.data.repository.api.request

data class RewardRedemptionsRequest(
        val items: List<RewardRedemptionItem>
)
