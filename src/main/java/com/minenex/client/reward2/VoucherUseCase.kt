/*
 * Gives callers the reward repository's vouchers as mapped Voucher values, either as suspend
 * results wrapped in ApiResponse or as LiveData streams that remap on each emission. The list
 * fetch can refresh first, and failures are reported on the error side of ApiResponse.
 */
package com.minenex.client.reward2

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.mapper2.VoucherMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.minenex.client.error.AppError
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.minenex.client.reward.NavigationEvent
import com.minenex.client.reward.Voucher
import alnolia.client.minenex.com.reward.data.repository.RewardRepository

class VoucherUseCase(private val context: Context,
                     private val repository: RewardRepository,
                     private val voucherMapper: VoucherMapper
) : SubscriptionTracker<Void>() {

    suspend fun getVoucher(voucherCode: String): ApiResponse<Voucher> = withContext(Dispatchers.Default) {
        val response = repository.getVoucher(voucherCode)
        val data = response?.let { voucherMapper.toVoucher(it) }
        return@withContext if (data != null) ApiResponse(data = data) else ApiResponse(error = AppError(context.getString(R.string.error_generic)))
    }

    suspend fun getVouchers(doRefresh: Boolean): ApiResponse<List<Voucher>> = withContext(Dispatchers.Default) {
        // A refresh error does not stop the read: the list below comes from
        // repository.getVouchers() either way, so a failed refresh returns whatever vouchers the
        // repository already holds together with that error.
        val apiError = if (doRefresh) refresh().error else null
        val vouchers = repository.getVouchers().map { voucherMapper.toVoucher(it) }
        return@withContext ApiResponse(vouchers, apiError)
    }

    fun getVouchersLiveData() = repository.getVouchersLiveData()

    fun observeVoucherGroup(partnerName: String): LiveData<List<NavigationEvent>> {
        val data = repository.getVoucherGroup(partnerName)
        // The outer map is the LiveData transformation and runs again for each new list; the inner
        // map turns every voucher into a card.
        return data.map { it.map { voucher -> voucherMapper.toVoucherCard(voucher) } }
    }

    suspend fun setVoucherUsed(sku: String, partnerName: String): ApiResponse<Void> {
        val result = repository.setVoucherUsed(sku, partnerName)
        return ApiResponse(error = result)
    }

    suspend fun clearAll() {
        repository.clearVouchers()
    }

    /**
     * Only the error of the refresh result is kept; any data it carried is dropped.
     */
    suspend fun refresh(): ApiResponse<Void> = ApiResponse(error = repository.refreshVouchers().error)
}
