package com.minenex.client.overlay

import com.minenex.client.alnolia.common.data.repository.CommonRepository

/**
 * The NectarPrices introduction sheet is shown until the customer has seen it once.
 */
class NectarPricesOverlayUseCase(private val configRepository: CommonRepository) {

    fun shouldShow(): Boolean = configRepository.displayNectarPricesOverlay()

    fun dismiss() = configRepository.setDisplayNectarPricesOverlay(false)
}
