package com.minenex.client.overlay

import alnolia.client.minenex.com.yournectarprices.data.repository.preferences.Prefs

/**
 * The NectarPrices introduction sheet is shown until the customer has seen it once.
 */
class NectarPricesOverlayUseCase(private val prefs: Prefs) {

    fun shouldShow(): Boolean = !prefs.nectarPricesOverlaySeen

    fun dismiss() {
        prefs.nectarPricesOverlaySeen = true
    }
}
