/*
 * Holds the price sections, an optional error overlay and an intro flag.
 */
package com.minenex.client.offers4

import com.minenex.client.nectarprices.ErrorOverlay

data class NectarPrices(
    val offers: List<PriceSection>,
    val errorOverlay: ErrorOverlay?,
    val showIntroOverlay: Boolean,
)
