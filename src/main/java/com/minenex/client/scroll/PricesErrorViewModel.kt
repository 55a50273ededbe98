package com.minenex.client.scroll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.error.AppError
import com.minenex.client.nectarprices.ErrorOverlay
import com.minenex.client.nectarprices.NectarPriceOffersUseCase
import com.minenex.client.nectarprices.list.DefaultNectarPricesListUseCase
import com.minenex.client.offers4.PriceSection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.yournectarprices.list.presentation.RefreshNectarPricesCoroutine

/** A one-off sheet that the Nectar Prices list opens. */
sealed interface NectarPricesEvent {
    /** The introduction overlay, not yet seen. */
    data object ShowInfo : NectarPricesEvent
    /** Nectar Prices are not available: the error overlay. */
    data object ShowError : NectarPricesEvent
}

/** What the list and its error sheet show. */
data class NectarPricesUiState(
    val items: List<PriceSection> = emptyList(),
    val errorOverlay: ErrorOverlay? = null,
    val error: AppError? = null
)

/**
 * The Nectar Prices list: its rows, the error overlay when they are not available, and the sheets
 * to open once per refresh.
 */
class PricesErrorViewModel(
    val nectarPricesListUseCase: DefaultNectarPricesListUseCase,
    val nectarPriceOffersUseCase: NectarPriceOffersUseCase
) : ViewModel() {

    val navigationEvents = Channel<NectarPricesEvent>(Channel.BUFFERED)

    val uiState: StateFlow<NectarPricesUiState> = nectarPricesListUseCase.state
        .map { NectarPricesUiState(it.data?.offers ?: emptyList(), it.data?.errorOverlay, it.error) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, NectarPricesUiState())

    /** The error sheet shows only while there is an error overlay to fill it. */
    fun canShow() = uiState.value.errorOverlay != null

    fun refreshNectarPrices() {
        viewModelScope.launch {
            RefreshNectarPricesCoroutine(this@PricesErrorViewModel).refresh()
            nectarPricesListUseCase.state.value.data?.let {
                if (it.errorOverlay != null) {
                    navigationEvents.send(NectarPricesEvent.ShowError)
                } else if (it.showIntroOverlay) {
                    navigationEvents.send(NectarPricesEvent.ShowInfo)
                }
            }
        }
    }
}
