/*
 * Invoking this suspends while offerUseCase.loadOffer runs for offerId, then posts its Void-typed
 * response to liveData from any thread.
 */
package com.minenex.client.offer2

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import androidx.lifecycle.MutableLiveData

internal class SaveContinuation(
    private val liveData: MutableLiveData<ApiResponse<Void>>,
    private val viewModel: OfferViewModel,
    private val offerId: String
) {
    suspend operator fun invoke() {
        val saveOffer = viewModel.offerUseCase.loadOffer(offerId)
        liveData.postValue(saveOffer)
    }
}
