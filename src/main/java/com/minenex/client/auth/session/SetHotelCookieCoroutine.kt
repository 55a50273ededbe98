package com.minenex.client.auth.session

import androidx.lifecycle.MutableLiveData
import com.minenex.client.subscription.Unsubscribable.ApiResponse

/**
 * Fetches the hotel cookie through registerUseCase and forwards the response to resultLiveData
 * unchecked.
 */
internal class SetHotelCookieCoroutine(private val resultLiveData: MutableLiveData<ApiResponse<String>>,
                                       private val viewModel: SessionViewModel) {
    suspend fun run() {
        val result = viewModel.registerUseCase.fetchHotelCookie()
        resultLiveData.setValue(result)
    }
}
