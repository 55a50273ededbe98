/*
 * Holds the availability reply: a flag, display texts, and nested summary, help and how-it-works
 * blocks, some with their own CTA lists. Every property is nullable, so callers must handle each
 * missing value.
 */
package alnolia.client.minenex.com.yournectarprices.data.repository.api.model

import com.minenex.client.alnolia.common.data.repository.api.model.ResponseCta

data class NectarPricesAvailabilityResponse(
    val available: Boolean?,
    val title: String?,
    val imageUrl: String?,
    val text: String?,
    val summary: SummaryPod?,
    val help: Help?,
    val howItWorks: HowItWorks?,
    val ctas: List<ResponseCta>?
) {
    data class SummaryPod(
        val title: String?,
        val text: String?,
        val ctas: List<ResponseCta>?
    )

    data class Help(
        val title: String?,
        val text: String?,
        val ctas: List<ResponseCta>?
    )

    data class HowItWorks(
        val title: String?,
        val sections: List<Section>?
    ) {
        /**
         * Sections keep the list's order; either field of a section may be null.
         */
        data class Section(
            val title: String?,
            val text: String?
        )
    }
}
