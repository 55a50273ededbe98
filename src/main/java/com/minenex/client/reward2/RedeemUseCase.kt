/*
 * Redeems a reward and turns the repository's reply into an ApiResponse of redemption details.
 * Both redeem paths first read the reward to learn whether it is a donation and count the stored
 * vouchers. After a successful non-donation redemption they poll until the voucher count rises
 * past that earlier count. A 2FA-required error from redeemRewards is returned as data holding
 * resend info, and the code is later sent through resubmitRedemptionWith2FACode.
 */
package com.minenex.client.reward2

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.mapper2.RedemptionMapper
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.reward.RewardRedemptionDetails
import com.minenex.client.ui.SdkUiHelper
import com.minenex.client.error.AppError
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.reward.data.repository.RewardRepository
import alnolia.client.minenex.com.reward.data.repository.api.model.Rewards2FAPasswordResponse

class RedeemUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rewardRepository: RewardRepository,
    private val voucherMapper: RedemptionMapper,
    private val tokenStore: SdkUiHelper,
    private val analytics: AnalyticsTracker,
    private val cardStore: EnvironmentConfig
) : SubscriptionTracker<Void>() {

    suspend fun redeemRewards(rewardId: String): ApiResponse<RewardRedemptionDetails> {
        val reward = rewardRepository.getRewardDetail(rewardId)
        // A reward that comes back null counts as not a donation, so the voucher poll still runs
        // for it.
        val isDonation = reward?.isDonation == true

        // The count is taken before redeeming, so the poll can tell when a new voucher has
        // arrived.
        val vouchersBeforeCount = rewardRepository.getVouchers().size

        val response = rewardRepository.redeemRewards(rewardId)

        return when (val rewardRedeemed = response.data) {
            null -> when (response.error?.code) {
                // The 2FA request is returned as data rather than as an error, with resend info
                // built from a resend count of 0 and the error's sentBy and sentTo.
                ErrorCode.REDEMPTION_2FA_REQUEST.code -> ApiResponse(data = RewardRedemptionDetails(reward2FADetails = tokenStore.toResendInfo(
                    Rewards2FAPasswordResponse(
                        codeResendCount = 0,
                        sentBy = response.error?.sentBy,
                        sentTo = response.error?.sentTo
                    )
                )))

                // The error is kept, but its message is replaced with a localized
                // not-enough-vouchers text.
                ErrorCode.REDEMPTION_NOT_ENOUGH_VOUCHERS.code ->
                    ApiResponse(
                        error = response.error?.let { AppError.copyWithMessage(it, context.getString(R.string.reward_zero_points_not_enough_vouchers_error)) }
                    )

                else -> ApiResponse(
                    error = response.error
                )
            }

            else -> {
                if (!isDonation) {
                    refreshVouchersWithRetry(vouchersBeforeCount)
                }

                // trackExit fires only on success, and only after any voucher polling has
                // finished.
                analytics.trackExit()

                // If isVoucherFulfilled is null, success is still returned, with null
                // details.
                val successDetails = rewardRedeemed.takeIf { it.isVoucherFulfilled != null }
                    ?.let(voucherMapper::toRedemptionSummary)

                ApiResponse(data = RewardRedemptionDetails(voucherOrDonationSuccess = successDetails))
            }
        }
    }

    // Polls until a new voucher shows up, checking at most 10 times and waiting 3 s after every check.
    private suspend fun refreshVouchersWithRetry(vouchersBeforeCount: Int) {
        rewardRepository.refreshVouchers()

        // Example: if the count never rises, checks 1 to 10 each wait 3 s, about 30 s in all. That
        // makes ten refreshes: one before the loop and nine inside it.
        var retries = 0
        do {
            retries++
            val finished = cardStore.isUiTest() ||
                rewardRepository.getVouchers().size > vouchersBeforeCount ||
                retries >= 10

            // The delay runs before the finished test, so even a successful first check, or a UI
            // test run, still waits 3 s before returning.
            delay(3_000)
            if (finished)
                break
            rewardRepository.refreshVouchers()
        } while (true)
    }

    /**
     * Unlike redeemRewards, this maps the result straight to a summary without checking
     * isVoucherFulfilled, calls no trackExit, and passes every error through unchanged.
     */
    suspend fun resubmitRedemptionWith2FACode(
        code: String,
        rewardId: String
    ): ApiResponse<RewardRedemptionDetails.VoucherOrDonationSuccess> {
        val reward = rewardRepository.getRewardDetail(rewardId)
        val isDonation = reward?.isDonation == true

        val vouchersBeforeCount = rewardRepository.getVouchers().size

        val response = rewardRepository.redeemRewardsWith2faCode(code, rewardId)

        return when (val rewardRedeemed = response.data) {
            null -> ApiResponse(error = response.error)

            else -> {
                if (!isDonation) {
                    refreshVouchersWithRetry(vouchersBeforeCount)
                }
                ApiResponse(data = voucherMapper.toRedemptionSummary(rewardRedeemed))
            }
        }
    }

}
