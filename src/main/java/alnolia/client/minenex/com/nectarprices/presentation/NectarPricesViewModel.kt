/*
 * Bridges the offers and overlay use cases to the UI, caching the overlay content from the most
 * recent load. hasOverlay and getOverlay only reflect a load whose LiveData has been observed;
 * getOverlay throws until then.
 */
package alnolia.client.minenex.com.nectarprices.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import alnolia.client.minenex.com.nectarprices.domain.model.AvailabilityContent
import alnolia.client.minenex.com.nectarprices.domain.usecase.NectarPriceOffersUseCase
import alnolia.client.minenex.com.nectarprices.domain.usecase.OverlayUseCase
import alnolia.client.minenex.com.nectarprices.presentation.model.NectarPriceOffer

class NectarPricesViewModel(
    private val overlayUseCase: OverlayUseCase,
    private val nectarPriceOffersUseCase: NectarPriceOffersUseCase
) : ViewModel() {

    private var overlay: AvailabilityContent? = null

    /**
     * Queried from the use case on every read, not cached.
     */
    val headerTitle: String
        get() = nectarPriceOffersUseCase.getHeader().title

    val hasOverlay: Boolean
      get() = overlay != null

    fun getOfferDetails(id: String): NectarPriceOffer =
        nectarPriceOffersUseCase.getOffer(id)

    fun loadNectarPrices() = liveData {
        val result = nectarPriceOffersUseCase.execute()
        // Overwritten on each load, with null when the result has no data.
        overlay = result.data?.content
        emit(result)
    }

    fun markOverlaySeen() {
        overlayUseCase.markSeen()
    }

    fun getOverlay(): AvailabilityContent =
        overlay!!
}
