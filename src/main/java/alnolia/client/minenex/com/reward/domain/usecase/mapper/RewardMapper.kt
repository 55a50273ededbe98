/*
 * Translates reward data between database entities and domain models in both directions. Reward
 * detail entities become RewardDetails, either singly or as a list, and redemption selections
 * convert to and from their entity form. Kotlin picks among the overloaded map functions by
 * argument type, and each list variant applies the single-item overload to every element.
 */
package alnolia.client.minenex.com.reward.domain.usecase.mapper

import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardDetailEntity
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardRedemptionSelectionEntity
import alnolia.client.minenex.com.reward.domain.model.RewardDetails
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionSelection

class RewardMapper : Mapper<List<RewardDetailEntity>, List<RewardDetails>> {
    /**
     * Here map(it) resolves to the RewardDetailEntity overload, so the result keeps the input
     * order and size, and an empty list gives an empty list.
     */
    override fun map(list: List<RewardDetailEntity>) = list.map { map(it) }

    fun map(rewardDetail: RewardDetailEntity) =
        RewardDetails(
            rewardDetail.rewardId,
            rewardDetail.redeemableId,
            rewardDetail.name,
            rewardDetail.description,
            rewardDetail.rewardCount,
            rewardDetail.points.toInt(),
            rewardDetail.monetaryValue,
            rewardDetail.maxQuantity.toInt(),
            rewardDetail.termsAndConditions,
            rewardDetail.isZeroRedemption,
            rewardDetail.isDonation
        )

    /**
     * The ids are passed redeemableId first and rewardId second, while the reverse mapping below
     * passes them in the opposite order. Each position must match its own constructor, or the two
     * ids are silently swapped.
     */
    fun map(rewardRedemptionSelection: RewardRedemptionSelection) =
        RewardRedemptionSelectionEntity(
            rewardRedemptionSelection.redeemableId,
            rewardRedemptionSelection.rewardId,
            rewardRedemptionSelection.count,
            rewardRedemptionSelection.rewardMultiplier,
            rewardRedemptionSelection.pointsPerVoucher,
            rewardRedemptionSelection.description
        )

    /**
     * The domain count comes from the entity's selectedClaimCount, which pairs with the count
     * field written by the overload above.
     */
    fun map(rewardRedemptionSelectionEntity: RewardRedemptionSelectionEntity) =
        RewardRedemptionSelection(
            rewardRedemptionSelectionEntity.rewardId,
            rewardRedemptionSelectionEntity.redeemableId,
            rewardRedemptionSelectionEntity.selectedClaimCount,
            rewardRedemptionSelectionEntity.rewardMultiplier,
            rewardRedemptionSelectionEntity.pointsPerVoucher,
            rewardRedemptionSelectionEntity.description
        )

    fun mapRedemptionSelection(rewardSelectionEntityList: List<RewardRedemptionSelectionEntity>) =
        rewardSelectionEntityList.map { map(it) }
}
