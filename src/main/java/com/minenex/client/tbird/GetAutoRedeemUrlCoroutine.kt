/*
 * Gets an auto-redeem URL response from the view model's use case and posts it to the supplied
 * LiveData.
 */
package com.minenex.client.tbird

import androidx.lifecycle.MutableLiveData
import com.minenex.client.subscription.Unsubscribable.ApiResponse

internal class GetAutoRedeemUrlCoroutine(private val resultLiveData: MutableLiveData<ApiResponse<String>>,
                                         private val viewModel: TbirdViewModel) {
    suspend fun run() {
        val response = viewModel.redeemUrlUseCase.getAutoRedeemUrl()
        // postValue lets run execute on any dispatcher, and observers are notified later on the
        // main thread.
        resultLiveData.postValue(response)
    }
}
