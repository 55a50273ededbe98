/*
 * Holds one stored reward detail row as built by the reward detail mapper, with equality and
 * hashing keyed only on redeemableId.
 */
package alnolia.client.minenex.com.reward.data.repository.database.model

data class RewardDetailEntity(
    val id: String,
    val rewardId: String,
    val redeemableId: String,
    val name: String,
    val description: String,
    val redemptionConfirmationTitle: String,
    val redemptionConfirmationMessage: String,
    val rewardCount: Int,
    val points: String,
    val monetaryValue: String,
    val maxQuantity: String,
    val termsAndConditions: String,
    val isDonation: Boolean,
    val isZeroRedemption: Boolean,
    val ctaText: String,
    val rewardSummaryTitle: String,
    val rewardSummaryConfirmationText1: String,
    val rewardSummaryConfirmationText2: String
) {
    /**
     * Two entities are treated as equal when their `redeemableId` matches, regardless of the
     * generated `id` (which has the form `index:rewardId`).
     */
    override fun equals(other: Any?): Boolean {
        // For any other type this falls back to identity equality, so the result is false for
        // non-entities.
        return if (other is RewardDetailEntity)
            other.redeemableId == this.redeemableId
        else super.equals(other)
    }

    /**
     * The hash uses the same single field as equals, so sets and maps treat rows with the same
     * redeemableId as duplicates even when their other fields differ.
     */
    override fun hashCode(): Int = redeemableId.hashCode()
}
