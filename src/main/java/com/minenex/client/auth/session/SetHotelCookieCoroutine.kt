package com.minenex.client.auth.session

import com.minenex.client.W1.K
import com.minenex.client.subscription.Unsubscribable.ApiResponse

/**
 * Fetches the hotel cookie through registerUseCase and forwards the response to resultLiveData
 * unchecked.
 */
internal class SetHotelCookieCoroutine(private val resultLiveData: K<ApiResponse<String>>,
                                       private val viewModel: SessionViewModel) {
    suspend fun run() {
        val result = viewModel.registerUseCase.fetchHotelCookie()
        resultLiveData.o(result)
    }
}
