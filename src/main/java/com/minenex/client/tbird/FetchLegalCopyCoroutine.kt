package com.minenex.client.tbird

import com.minenex.client.W1.K
import com.minenex.client.subscription.Unsubscribable.ApiResponse

/**
 * Delivers through m, where the session coroutines use o. The response is forwarded unchecked.
 */
internal class FetchLegalCopyCoroutine(private val resultLiveData: K<ApiResponse<String>>,
                                          private val viewModel: TbirdViewModel) {
    suspend fun run() {
        val response = viewModel.legalCopyUseCase.getLegalCopy()
        resultLiveData.m(response)
    }
}
