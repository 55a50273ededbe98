/*
 * Holds one campaign pod's data as plain immutable values: its event id and state, plus nested
 * types for tracker progress, pod images, footer image and opt-in prompt. Only the footer images
 * are required; tracker details, pod images and opt-in data may each be null.
 */
package alnolia.client.minenex.com.campaign.domain.model

import java.util.Date

data class CampaignPodDomainData(
    val eventId: String,
    val state: PodState,
    val trackerDetails: TrackerDetails?,
    val images: PodImages?,
    val footerImages: FooterImages,
    val optInData: OptInData?
) {
    data class TrackerDetails(
        val description: String,
        val completedUnits: Int,
        val targetUnits: Int,
        val points: Int,
        val theme: DomainTheme,
        val endDate: Date
    )

    data class PodImages(
        val default: String,
        val altText: String?
    )

    data class FooterImages(
        val imageUrl: String,
        val altText: String
    )

    /**
     * Holds the image and texts for an opt-in prompt with accept and reject choices.
     */
    data class OptInData(
        val imageUrl: String,
        val imageAltText: String,
        val titleText: String,
        val descriptionText: String,
        val acceptText: String,
        val rejectText: String
    )
}
