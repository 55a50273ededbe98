package com.minenex.client.tbird

import com.minenex.client.W1.K
import com.minenex.client.subscription.Unsubscribable.ApiResponse

/**
 * Takes no account details here. The response goes out unchecked through m.
 */
internal class LinkAccountCoroutine(private val resultLiveData: K<ApiResponse<String>>,
                                    private val viewModel: TbirdViewModel) {
    suspend fun run() {
        val response = viewModel.linkAccountUseCase.linkAccount()
        resultLiveData.m(response)
    }
}
