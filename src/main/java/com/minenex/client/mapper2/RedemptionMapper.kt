/*
 * Turns a redemption response into a success summary: a missing voucher flag counts as fulfilled,
 * so the donation flag is false, and a missing balance becomes 0.
 */
package com.minenex.client.mapper2

import com.minenex.client.reward.RewardRedemptionDetails
import alnolia.client.minenex.com.reward.data.repository.api.model.RewardRedemptionsResponse

object RedemptionMapper {
    fun toRedemptionSummary(dto: RewardRedemptionsResponse) =
        RewardRedemptionDetails.VoucherOrDonationSuccess(
            isDonationFulfilled = !(dto.isVoucherFulfilled ?: true),
            newPointsBalance = dto.pointsBalance ?: 0
        )
}
