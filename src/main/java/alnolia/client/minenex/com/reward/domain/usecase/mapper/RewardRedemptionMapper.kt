/*
 * Turns a redemption response into a voucher-or-donation success result.
 */
package alnolia.client.minenex.com.reward.domain.usecase.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.reward.data.repository.api.model.RewardRedemptionsResponse
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionDetails

class RewardRedemptionMapper @Inject constructor() : Mapper<RewardRedemptionsResponse, RewardRedemptionDetails.VoucherOrDonationSuccess> {

    /**
     * The first argument is true only when isVoucherFulfilled is exactly false, so a true or null
     * flag gives false. A missing points balance becomes 0.
     */
    override fun map(dto: RewardRedemptionsResponse) =
        RewardRedemptionDetails.VoucherOrDonationSuccess(
            !(dto.isVoucherFulfilled != false), dto.pointsBalance ?: 0
        )
}
