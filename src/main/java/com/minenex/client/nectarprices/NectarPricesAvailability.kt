/*
 * Couples an availability flag with summary and error overlay content.
 */
package com.minenex.client.nectarprices

data class NectarPricesAvailability(
    val isAvailable: Boolean,
    val summary: SummaryPod,
    val errorOverlay: ErrorOverlay
)
