/*
 * Starts account linking through the view model's use case and posts the resulting response to the
 * supplied LiveData.
 */
package com.minenex.client.tbird

import androidx.lifecycle.MutableLiveData
import com.minenex.client.subscription.Unsubscribable.ApiResponse

internal class LinkAccountCoroutine(private val resultLiveData: MutableLiveData<ApiResponse<String>>,
                                    private val viewModel: TbirdViewModel) {
    suspend fun run() {
        val response = viewModel.linkAccountUseCase.linkAccount()
        // postValue is asynchronous, so observers may not have the response yet when run returns.
        resultLiveData.postValue(response)
    }
}
