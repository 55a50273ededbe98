/*
 * Invoking this suspends while offerUseCase opts in to the offer, then posts the String response;
 * if several posts land before delivery, observers get only the last.
 */
package com.minenex.client.offer2

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import androidx.lifecycle.MutableLiveData
import com.minenex.client.offers2.Offer

internal class OptInContinuation(
    private val liveData: MutableLiveData<ApiResponse<String>>,
    private val viewModel: OfferViewModel,
    private val offer: Offer,
) {
    suspend operator fun invoke() {
        val optIn = viewModel.offerUseCase.optIn(offer)
        liveData.postValue(optIn)
    }
}
