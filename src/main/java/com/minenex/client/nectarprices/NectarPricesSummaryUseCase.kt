package com.minenex.client.nectarprices

import alnolia.client.minenex.com.yournectarprices.data.repository.NectarPricesRepository

/**
 * Whether the "Your Nectar Prices" introduction overlay has been seen.
 */
class NectarPricesSummaryUseCase(private val repository: NectarPricesRepository) {

    fun hasOverlayBeenSeen() = repository.hasNectarPricesOverlayBeenSeen()

    fun onOverlayShown() {
        repository.nectarPricesOverlaySeen()
    }
}
