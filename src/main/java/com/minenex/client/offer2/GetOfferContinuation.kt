/*
 * Invoking this suspends while the view model's offerUseCase fetches the offer for offerId, then
 * sets the response on liveData directly, which LiveData allows only on the main thread.
 */
package com.minenex.client.offer2

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import androidx.lifecycle.MutableLiveData
import com.minenex.client.offers2.Offer

internal class GetOfferContinuation(
    private val liveData: MutableLiveData<ApiResponse<Offer>>,
    private val viewModel: OfferViewModel,
    private val offerId: String
) {
    suspend operator fun invoke() {
        val getOffer = viewModel.offerUseCase.getOffer(offerId)
        liveData.value = getOffer
    }
}
