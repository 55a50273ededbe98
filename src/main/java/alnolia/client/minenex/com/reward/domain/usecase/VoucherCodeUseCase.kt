/*
 * Provides two voucher code operations: a synchronous lookup by code mapped through
 * VoucherCodeMapper, and a suspend redemption. The redemption asks the repository to redeem, then
 * reshapes the repository error into a RewardErrorDomainData. The result carries this error beside
 * the mapped voucher, when the response has one.
 */
package alnolia.client.minenex.com.reward.domain.usecase

import android.content.Context
import javax.inject.Inject
import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.data.repository.RewardRepository
import alnolia.client.minenex.com.reward.domain.model.VoucherCode
import alnolia.client.minenex.com.reward.domain.model.base.RewardDomainData
import alnolia.client.minenex.com.reward.domain.model.base.RewardErrorDomainData
import alnolia.client.minenex.com.reward.domain.usecase.mapper.VoucherCodeMapper

/**
 * This public class VoucherCodeUseCase will provide the reward domain operation.
 */
internal class VoucherCodeUseCase @Inject constructor(
    private val context: Context,
    private val repository: RewardRepository,
    private val mapper: VoucherCodeMapper
) : BaseUseCase<Void>() {

    fun requireVoucher(voucherCode: String): VoucherCode = mapper.map(
        repository.requireVoucher(
            voucherCode
        )
    )

    /**
     * We process voucher redemption
     * given redeemableId and logo image url
     *
     * @param redeemableId String?
     * @param logoImageUrl String?
     * @return RewardDomainData<VoucherCode>
     */
    suspend fun redeemWithValidation(
        redeemableId: String?,
        logoImageUrl: String?
    ): RewardDomainData<VoucherCode> {
        val data = repository.redeemWithValidation(
            redeemableId,
            logoImageUrl
        )
        val error = data.error
        var rewardError: RewardErrorDomainData? = null
        if (error != null) {
            // For the not-enough-vouchers error code, the message is a localized string resource
            // read through the injected context. Any other code keeps the repository's own
            // message.
            val message = if (error.code == ErrorCode.REDEMPTION_NOT_ENOUGH_VOUCHERS.code)
                context.getString(R.string.reward_zero_points_not_enough_vouchers_error)
            else
                error.msg
            // The second argument is true only when the error code equals 1001, whichever source
            // the message came from.
            rewardError = RewardErrorDomainData(
                message,
                error.code == 1001
            )
        }
        val voucherResponse = data.data
        // Voucher and error are set independently, so both, either or neither may be present in
        // the returned data.
        val voucherEntity = voucherResponse?.let { mapper.map(it) }
        return RewardDomainData(
            voucherEntity,
            rewardError
        )
    }
}
