package com.minenex.client.nectarprices

import com.minenex.client.cta.Cta

/**
 * Title, text and CTA copy shown when Nectar Prices are unavailable.
 */
data class SummaryPod(
    val title: String,
    val text: String,
    val cta: Cta
)
