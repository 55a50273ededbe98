package com.minenex.client.reward3

import com.minenex.client.core.NetworkResult.ApiResponse
import androidx.lifecycle.MutableLiveData
import com.minenex.client.reward.Voucher
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up by voucherId, not a reward id. The LiveData type allows both a null response and a null
 * voucher inside it.
 */
internal class GetVoucherCoroutine(
    private val liveData: MutableLiveData<ApiResponse<Voucher?>?>,
    rewardViewModel: RewardViewModel,
    voucherId: String
) : suspend (CoroutineScope) -> Unit {
    private val viewModel: RewardViewModel

    private val voucherId: String

    init {
        viewModel = rewardViewModel
        this.voucherId = voucherId
    }

    // Unlike the other loaders, the voucher result is posted rather than set
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.postValue(viewModel.voucherUseCase.getVoucher(voucherId))
    }
}
