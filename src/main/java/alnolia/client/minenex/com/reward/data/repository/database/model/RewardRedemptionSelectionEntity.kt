/*
 * Holds one reward selection (claim count, multiplier, points per voucher and description), keyed
 * by redeemable id.
 */
package alnolia.client.minenex.com.reward.data.repository.database.model

data class RewardRedemptionSelectionEntity(
    val redeemableId: String,
    val rewardId: String,
    val selectedClaimCount: Int,
    val rewardMultiplier: Int,
    val pointsPerVoucher: Int,
    val description: String

) {
    // Selections with the same redeemable id count as equal.
    override fun equals(other: Any?): Boolean {
        if (other is RewardRedemptionSelectionEntity) {
            if (other.redeemableId == redeemableId) return true
        }
        // Otherwise it falls back to identity, so the data class's field-by-field equality never
        // applies.
        return super.equals(other)
    }

    override fun hashCode(): Int = redeemableId.hashCode()
}
