/*
 * Invoking this suspends while offerUseCase unloads the given offer, then posts the Void-typed
 * response to liveData, which observers receive on the main thread.
 */
package com.minenex.client.offer2

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import androidx.lifecycle.MutableLiveData
import com.minenex.client.offers2.Offer

internal class RemoveContinuation(
    private val liveData: MutableLiveData<ApiResponse<Void>>,
    private val viewModel: OfferViewModel,
    private val offer: Offer
) {
    suspend operator fun invoke() {
        val unloadOffer = viewModel.offerUseCase.unloadOffer(offer)
        liveData.postValue(unloadOffer)
    }
}
