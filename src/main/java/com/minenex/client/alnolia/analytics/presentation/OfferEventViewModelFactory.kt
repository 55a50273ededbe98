/*
 * Builds OfferEventViewModel around the injected OfferEventUseCase; create ignores modelClass and
 * casts unconditionally, so any requested class receives this view model.
 */
package com.minenex.client.alnolia.analytics.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minenex.client.alnolia.analytics.domain.OfferEventUseCase
import javax.inject.Inject

class OfferEventViewModelFactory @Inject constructor(
    private val offerEventUseCase: OfferEventUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return OfferEventViewModel(offerEventUseCase) as T
    }
}
