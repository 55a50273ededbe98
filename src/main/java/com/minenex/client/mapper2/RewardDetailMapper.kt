/*
 * Copies a stored reward detail entity into the RewardDetails model, field for field.
 */
package com.minenex.client.mapper2

import com.minenex.client.reward.RewardDetails
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardDetailEntity

object RewardDetailMapper {
    /**
     * Only points and maxQuantity change form, narrowed with toInt; every other field passes
     * through as stored, including the zero-redemption and donation flags.
     */
    fun toRewardDetail(rewardDetail: RewardDetailEntity): RewardDetails {
        return RewardDetails(
            rewardId = rewardDetail.rewardId,
            redeemableId = rewardDetail.redeemableId,
            name = rewardDetail.name,
            description = rewardDetail.description,
            rewardCount = rewardDetail.rewardCount,
            points = rewardDetail.points.toInt(),
            monetaryValue = rewardDetail.monetaryValue,
            maxQuantity = rewardDetail.maxQuantity.toInt(),
            termsAndConditions = rewardDetail.termsAndConditions,
            isZeroRedemption = rewardDetail.isZeroRedemption,
            isDonation = rewardDetail.isDonation,
        )
    }
}
