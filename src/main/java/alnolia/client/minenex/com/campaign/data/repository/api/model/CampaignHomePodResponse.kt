/*
 * Models a campaign response as nested immutable data classes: a list of tracker pods, each
 * carrying optional progress details, images and opt-in text beside a non-null footer image list.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

import java.util.Date

data class CampaignHomePodResponse(val trackerPods: List<TrackerPod>) {

    data class TrackerPod(
        val eventId: String?,
        val trackerState: String,
        val trackerDetails: TrackerDetails?,
        val images: Images?,
        val footerImages: List<FooterImages>,
        val optInData: OptInData?
    )

    /**
     * Unit counts carry no range checks, and the data class copy() shares the same mutable Date
     * instance.
     */
    data class TrackerDetails(
        val target: String,
        val description: String,
        val completedUnits: Int,
        val targetUnits: Int,
        val points: Int,
        val theme: String,
        val endDate: Date
    )

    data class OptInData(
        val imageUrl: String,
        val altText: String?,
        val titleText: String,
        val descriptionText: String,
        val acceptButtonText: String,
        val rejectButtonText: String
    )

    data class Images(val default: String, val altText: String?)

    data class FooterImages(val imageUrl: String, val altText: String)
}
