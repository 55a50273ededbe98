/*
 * Invoking this suspends on offerUseCase.saveAll(), which takes no arguments, then posts its
 * Void-typed response to liveData from whatever thread it resumes on.
 */
package com.minenex.client.offer2

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import androidx.lifecycle.MutableLiveData

internal class SaveAllContinuation(
    private val liveData: MutableLiveData<ApiResponse<Void>>,
    private val viewModel: OfferViewModel
) {
    suspend operator fun invoke() {
        val saveAll = viewModel.offerUseCase.saveAll()
        liveData.postValue(saveAll)
    }
}
