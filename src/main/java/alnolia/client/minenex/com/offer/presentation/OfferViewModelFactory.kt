/*
 * Builds the offer screen's view model for the AndroidX ViewModelProvider. The six dependencies
 * arrive through constructor injection and are handed unchanged to each OfferViewModel the
 * provider asks for.
 */
package alnolia.client.minenex.com.offer.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minenex.client.alnolia.analytics.Analytics
import com.minenex.client.alnolia.common.presentation.SettingsViewModel
import javax.inject.Inject
import alnolia.client.minenex.com.base.utils.SoundPlayer
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase
import alnolia.client.minenex.com.offer.util.SavedSortAndFilter
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase

class OfferViewModelFactory @Inject constructor(
    private val offerUseCase: OfferUseCase,
    private val rateAppRuleTriggerUseCase: RateAppRuleTriggerUseCase,
    private val settingsViewModel: SettingsViewModel,
    private val soundPlayer: SoundPlayer,
    private val filterSorter: SavedSortAndFilter,
    private val analytics: Analytics
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted, so every call yields a new OfferViewModel cast to T; the
     * suppression covers that erased cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        OfferViewModel(
            offerUseCase,
            rateAppRuleTriggerUseCase,
            settingsViewModel,
            soundPlayer,
            filterSorter,
            analytics
        ) as T
}
