/*
 * Models the availability response with every property nullable, so an absent field can be held as
 * null, while nested classes carry the summary, help and how-it-works blocks.
 */
package alnolia.client.minenex.com.nectarprices.data.repository.api.model

data class NectarPricesAvailabilityResponse(
    val available: Boolean?,
    val title: String?,
    val imageUrl: String?,
    val text: String?,
    val summary: SummaryPod?,
    val help: Help?,
    val howItWorks: HowItWorks?,
    val ctas: List<Cta>?,
) {
    data class SummaryPod(
        val title: String?,
        val text: String?,
        val ctas: List<Cta>?,
    )

    data class Help(
        val title: String?,
        val text: String?,
        val ctas: List<Cta>?,
    )

    data class HowItWorks(
        val title: String?,
        val sections: List<Section>?,
    ) {
        data class Section(
            val title: String?,
            val text: String?,
        )
    }

    /**
     * Shared by the top level, summary and help blocks.
     */
    data class Cta(
        val text: String?,
        val type: String?,
        val url: String?,
    )
}
