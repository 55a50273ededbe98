/*
 * Invoking this suspends while offerUseCase saves the given offer, then posts the Void-typed
 * response, which LiveData delivers to observers on the main thread from any thread.
 */
package com.minenex.client.offer2

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import androidx.lifecycle.MutableLiveData
import com.minenex.client.offers2.Offer

internal class LoadToCardContinuation(
    private val liveData: MutableLiveData<ApiResponse<Void>>,
    private val viewModel: OfferViewModel,
    private val offer: Offer
) {
    suspend operator fun invoke() {
        val saveOffer = viewModel.offerUseCase.saveOffer(offer)
        liveData.postValue(saveOffer)
    }
}
