/*
 * Invoking this suspends while offerUseCase handles url, then posts the String response to
 * liveData, which can be done from any thread.
 */
package com.minenex.client.offer2

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import androidx.lifecycle.MutableLiveData

internal class OpenUrlForEstoreContinuation(
    private val liveData: MutableLiveData<ApiResponse<String>>,
    private val viewModel: OfferViewModel,
    private val url: String
) {
    suspend operator fun invoke() {
        val optIn = viewModel.offerUseCase.openUrlForEstore(url)
        liveData.postValue(optIn)
    }
}
