/*
 * Invoking this suspends while offerUseCase fetches the sponsor for offerId, then assigns the
 * response to liveData directly, so invoke must resume on the main thread.
 */
package com.minenex.client.offer2

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import androidx.lifecycle.MutableLiveData
import com.minenex.client.offers2.Sponsor

internal class GetSponsorContinuation(
    private val liveData: MutableLiveData<ApiResponse<Sponsor>>,
    private val viewModel: OfferViewModel,
    private val offerId: String
) {

    suspend operator fun invoke() {
        val getSponsor = viewModel.offerUseCase.getSponsor(offerId)
        liveData.value = getSponsor
    }
}
