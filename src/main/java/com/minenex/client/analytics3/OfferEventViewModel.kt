package com.minenex.client.analytics3

import com.minenex.client.base.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.minenex.client.offertracking.OfferEventTracker

class OfferEventViewModel(
    private val analyticsRepository: OfferEventTracker,
) : BaseViewModel(analyticsRepository) {
    /**
     * Sent in a coroutine, so this returns before the event is tracked.
     */
    fun trackOfferReadEvent(offerId: String, source: String?) {
        viewModelScope.launch {
            analyticsRepository.trackRead(offerId, source)
        }
    }

    /**
     * A null source is still reported; only the exact string "PIANO" is filtered.
     */
    fun trackOfferSeenEvent(offerId: String, source: String?) {
        viewModelScope.launch {
            // Seen events from the PIANO source are not reported.
            if (source != "PIANO") {
                analyticsRepository.trackSeen(offerId, source)
            }
        }
    }
}
