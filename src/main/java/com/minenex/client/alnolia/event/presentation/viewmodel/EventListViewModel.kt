package com.minenex.client.alnolia.event.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.eventdomain.EventUseCase
import com.minenex.client.eventmodel.EventData
import com.minenex.client.eventmodel.OfferEventData
import androidx.lifecycle.MutableLiveData
import com.minenex.client.resource.Resource.ApiResult
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class EventListViewModel(private val useCase: EventUseCase) : BaseViewModel(useCase) {
    /**
     * Each call creates its own LiveData and starts its own fetch, so repeated calls are never
     * shared or deduplicated.
     */
    fun fetchEventData(eventId: String): LiveData<ApiResult<EventData>> {
        val eventToken = MutableLiveData<ApiResult<EventData>>()
        viewModelScope.launch {
            // If the ViewModel is cleared before the fetch returns, the coroutine is cancelled and
            // this line never runs.
            eventToken.setValue(useCase.fetchEventData(eventId))
        }
        return eventToken
    }
    fun fetchOfferEventData(eventId: String): LiveData<ApiResult<OfferEventData>> {
        val offerEventToken = MutableLiveData<ApiResult<OfferEventData>>()
        viewModelScope.launch {
            offerEventToken.setValue(useCase.fetchOfferEventData(eventId))
        }
        return offerEventToken
    }

}
