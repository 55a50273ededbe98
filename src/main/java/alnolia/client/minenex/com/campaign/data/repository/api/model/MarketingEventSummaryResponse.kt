/*
 * Holds a marketing event's summary: a title, an optional banner and a list of pods, each carrying
 * text, images, brand fields and optional feedback.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

/**
 * summaryPods is the only property in this file declared non-nullable; every other field may be
 * null.
 */
data class MarketingEventSummaryResponse(
    val title: String?,
    val balancePod: Boolean?,
    val banner: Banner?,
    val summaryPods: List<SummaryPod>
) {

    data class Banner(
        val description: String?,
        val imageUrl: String?
    )

    data class SummaryPod(
        val type: String?,
        val title: String?,
        val subtitle: String?,
        val challenges: List<String>?,
        val description: String?,
        val imageUrl: String?,
        val logoUrl: String?,
        val feedback: Feedback?,
        val brandId: String?,
        val brandName: String?
    ) {

        data class Feedback(
            val text: String?
        )
    }
}
