/*
 * Sends offer-seen events for an offer ID and type through the shared use case, either as a direct
 * call or as a coroutine bound to the ViewModel lifecycle.
 */
package com.minenex.client.alnolia.analytics.presentation

import androidx.lifecycle.viewModelScope
import com.minenex.client.offeranalytics.OfferEventUseCase
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class OfferEventViewModel(private val useCase: OfferEventUseCase) : BaseViewModel(useCase) {

    fun sendOfferSeen(offerId: String, offerType: String) {
        useCase.reportOfferSeen(offerId, offerType)
    }

    fun trackOfferSeenEvent(offerId:String,offerType:String) {
        // Cancelled if the ViewModel is cleared first, so the event may then never be tracked.
        viewModelScope.launch {
            useCase.trackOfferSeen(offerId,offerType)
        }
    }
}
