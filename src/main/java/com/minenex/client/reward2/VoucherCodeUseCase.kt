/*
 * Turns repository voucher lookups and redemptions into responses for the reward screens, mapping
 * raw results through VoucherDetailMapper into VoucherCode values. A lookup turns any missing
 * result into one localized generic error. A redemption keeps both sides of the repository answer
 * and rewrites its error as a RedeemData message for display.
 */
package com.minenex.client.reward2

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.redeem.RedeemData
import com.minenex.client.redeem.RedeemResponse
import com.minenex.client.mapper2.VoucherDetailMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.minenex.client.error.AppError
import com.minenex.client.reward.VoucherCode
import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.reward.data.repository.RewardRepository

class VoucherCodeUseCase(private val context: Context,
                         private val repository: RewardRepository,
                         private val voucherMapper: VoucherDetailMapper) : SubscriptionTracker<Void>() {

    /**
     * Runs on the Dispatchers.Default dispatcher. A null repository result and a null mapped detail both become
     * the generic error, so data and error are never set together.
     */
    suspend fun getVoucherCode(voucherCode: String): ApiResponse<VoucherCode> = withContext(Dispatchers.Default) {
        val response = repository.getVoucher(voucherCode)
        val data = response?.let { voucherMapper.toVoucherDetail(it) }
        return@withContext if (data != null) ApiResponse(data = data) else ApiResponse(error = AppError(context.getString(R.string.error_generic)))
    }

    /**
     * Unlike getVoucherCode, this stays on the caller's dispatcher, and data and error are mapped
     * separately, so the response may carry both or neither.
     */
    suspend fun redeemWithValidation(sku: String, partnerName: String): RedeemResponse<VoucherCode> {
        val response = repository.redeemWithValidation(sku, partnerName)
        val errorMsg = response.error?.let { error ->
            RedeemData(
                    message = when (error.code) {
                        // The not-enough-vouchers code is replaced by a localized string; any
                        // other code keeps the server message, which must be non-null because of
                        // the assertion below.
                        ErrorCode.REDEMPTION_NOT_ENOUGH_VOUCHERS.code -> R.string.reward_zero_points_not_enough_vouchers_error.let { context.getString(it) }
                        else -> error.msg
                    }!!,
                    isNoPointsAtAll = error.code == 1001
            )
        }
        val voucherDetail = response.data?.let { voucherMapper.toVoucherDetail(it) }
        return RedeemResponse(data = voucherDetail, error = errorMsg)
    }

}
