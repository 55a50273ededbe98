/*
 * Redeems a reward through the repository and turns the outcome into a redemption success, a
 * two-factor challenge or an error. Both redeem paths read the voucher count before redeeming and,
 * for non-donation rewards, hand it to refreshVouchers, which polls until the repository reports
 * more vouchers or gives up. A two-factor challenge is returned as data so that
 * resubmitRedemptionWith2FACode can finish the redemption with the code.
 */
package alnolia.client.minenex.com.reward.domain.usecase

import android.content.Context
import com.minenex.client.alnolia.analytics.Analytics
import javax.inject.Inject
import kotlinx.coroutines.delay
import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase.Data
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.data.repository.RewardRepository
import alnolia.client.minenex.com.reward.data.repository.api.model.Rewards2FAPasswordResponse
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionDetails
import alnolia.client.minenex.com.reward.domain.usecase.mapper.Reward2FaMapper
import alnolia.client.minenex.com.reward.domain.usecase.mapper.RewardRedemptionMapper

/**
 * Caps refreshVouchers at 10 checks; with the 3000 ms delay after each, polling lasts about 30
 * seconds at most.
 */
private const val MAX_REQUESTS = 10
private const val POLLING_DELAY = 3000L

class RedeemUseCase @Inject constructor(
    private val context: Context,
    private val repository: RewardRepository,
    private val rewardRedemptionMapper: RewardRedemptionMapper,
    private val reward2FaMapper: Reward2FaMapper,
    private val analytics: Analytics,
    private val environmentConfiguration: EnvironmentConfiguration
) : BaseUseCase<Nothing>() {

    suspend fun redeemRewards(rewardId: String): Data<RewardRedemptionDetails> {
        val rewardDetail = repository.getRewardDetail(rewardId)
        val isDonation = rewardDetail?.isDonation ?: false
        val points = repository.getRewardDetail(rewardId)?.points ?: "0"

        // Taken before redeeming so refreshVouchers can detect the new voucher by a larger count.
        val numberOfVouchers = repository.getVouchers().size
        val result = repository.redeemRewards(rewardId)

        result.data?.let {
            if (!isDonation) {
                refreshVouchers(numberOfVouchers)
            }
            analytics.trackRedeemEvent()
            // Success details are mapped only when isVoucherFulfilled is set; otherwise the
            // success carries null.
            val voucherSuccess = if (it.isVoucherFulfilled != null) rewardRedemptionMapper.map(it) else null
            return Data(data = RewardRedemptionDetails(voucherOrDonationSuccess = voucherSuccess))
        }

        // Reached only when the redemption returned no data.
        when (result.error?.code) {
            // Returned as data rather than an error, carrying who sent the code and where, so the
            // caller can prompt for it.
            ErrorCode.REDEMPTION_2FA_REQUEST.code -> {
                val reward2FaMapped = reward2FaMapper.map(
                    Rewards2FAPasswordResponse(result.error?.code, result.error?.sentBy, result.error?.sentTo)
                )
                return Data(data = RewardRedemptionDetails(reward2FADetails = reward2FaMapped))
            }
            ErrorCode.REDEMPTION_NOT_ENOUGH_VOUCHERS.code -> {
                // Keeps the error's other fields and swaps in a localized message.
                val error = result.error?.let { error ->
                    val errorMessage = context.getString(R.string.reward_zero_points_not_enough_vouchers_error)
                    error.copy(message = errorMessage)
                }
                return Data(error = error)
            }
            else -> {
                return Data(error = result.error)
            }
        }
    }

    /**
     * Finishes a redemption that asked for two-factor authentication, with the same voucher
     * refresh as redeemRewards.
     */
    suspend fun resubmitRedemptionWith2FACode(
        twoFactorCode: String,
        rewardId: String
    ): Data<RewardRedemptionDetails.VoucherOrDonationSuccess> {
        val rewardDetail = repository.getRewardDetail(rewardId)
        val isDonation = rewardDetail?.isDonation ?: false

        val numberOfVouchers = repository.getVouchers().size
        val result = repository.redeemRewardsWith2faCode(twoFactorCode, rewardId)

        result.data?.let {
            if (!isDonation) {
                refreshVouchers(numberOfVouchers)
            }
            return Data(data = rewardRedemptionMapper.map(it))
        }

        return Data(error = result.error)
    }

    // Polls until a new voucher shows up, the attempt limit is reached, or in UI tests.
    internal suspend fun refreshVouchers(numberOfVouchers: Int) {
        repository.refreshVouchers()
        var attempts = 0
        // The delay runs even on the finishing pass, so each call waits at least 3 seconds,
        // including in UI tests.
        do {
            attempts++
            val finished = environmentConfiguration.isUiTest() ||
                repository.getVouchers().size > numberOfVouchers || attempts >= MAX_REQUESTS
            delay(POLLING_DELAY)
            // Refreshes only when another check will follow.
            if (!finished) repository.refreshVouchers()
        } while (!finished)
    }

    /**
     * Delegates directly to the repository.
     */
    fun clearAll() {
        repository.clearAll()
    }
}
