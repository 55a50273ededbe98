/*
 * Fetches brand event and offer event pages by event ID. Each call creates its own LiveData,
 * starts the fetch in viewModelScope, and returns at once, so observers see no value until the
 * response arrives.
 */
package com.minenex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.events.EventUseCase
import com.minenex.client.domain.EventPage
import com.minenex.client.domain.OfferEventPage
import androidx.lifecycle.MutableLiveData
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class EventViewModel(private val useCase: EventUseCase) : BaseViewModel(useCase) {
    fun getBrandEvent(eventId: String): LiveData<ApiResponse<EventPage>> {
        val eventToken = MutableLiveData<ApiResponse<EventPage>>()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setValue is allowed here. If the
            // ViewModel is cleared first, the fetch is cancelled and this LiveData never gets a
            // value.
            eventToken.setValue(useCase.fetchEventData(eventId))
        }
        return eventToken
    }
    /**
     * Works like getBrandEvent: each repeated call starts its own fetch.
     */
    fun getOfferEvent(eventId: String): LiveData<ApiResponse<OfferEventPage>> {
        val offerEventToken = MutableLiveData<ApiResponse<OfferEventPage>>()
        viewModelScope.launch {
            offerEventToken.setValue(useCase.fetchOfferEventData(eventId))
        }
        return offerEventToken
    }

}
