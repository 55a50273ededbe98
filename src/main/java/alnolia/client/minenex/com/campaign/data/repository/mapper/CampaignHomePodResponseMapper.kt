/*
 * Turns the home-pod API response into a list of CampaignPodDomainData, one entry per tracker pod,
 * putting empty text in place of missing strings. map walks the pods and builds each entry. It
 * hands tracker details to mapTrackerDetails, and the state and theme values are resolved by
 * PodState and DomainTheme.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import javax.inject.Inject
import alnolia.client.minenex.com.campaign.data.repository.api.model.CampaignHomePodResponse
import alnolia.client.minenex.com.campaign.domain.model.CampaignPodDomainData
import alnolia.client.minenex.com.campaign.domain.model.DomainTheme
import alnolia.client.minenex.com.campaign.domain.model.PodState

class CampaignHomePodResponseMapper @Inject constructor() {
    fun map(response: CampaignHomePodResponse?): List<CampaignPodDomainData> {
        // A null response and a response with no tracker pods both give an empty list, never null.
        if (response == null || response.trackerPods.isEmpty())
            return emptyList()

        return response.trackerPods.map {
            // Opt-in data is optional, so a pod without it keeps optInData null. Inside it, only
            // the alt text is defaulted to empty.
            val optInData = it.optInData?.run {
                CampaignPodDomainData.OptInData(
                    imageUrl = imageUrl,
                    imageAltText = altText ?: "",
                    titleText = titleText,
                    descriptionText = descriptionText,
                    acceptText = acceptButtonText,
                    rejectText = rejectButtonText
                )
            }
            // Only the first footer image is read. With footer images [a, b], a's url and alt text
            // are kept and b is dropped, and an empty list gives two empty strings.
            CampaignPodDomainData(
                eventId = it.eventId ?: "",
                state = PodState.resolveState(it.trackerState),
                trackerDetails = mapTrackerDetails(it.trackerDetails),
                images = CampaignPodDomainData.PodImages(
                    default = it.images?.default ?: "",
                    altText = it.images?.altText ?: ""
                ),
                footerImages = CampaignPodDomainData.FooterImages(
                    imageUrl = it.footerImages.firstOrNull()?.imageUrl ?: "",
                    altText = it.footerImages.firstOrNull()?.altText ?: ""
                ),
                optInData = optInData
            )
        }
    }

    /**
     * Null tracker details stay null.
     */
    private fun mapTrackerDetails(tracker: CampaignHomePodResponse.TrackerDetails?): CampaignPodDomainData.TrackerDetails? {
        return tracker?.run {
            CampaignPodDomainData.TrackerDetails(
                description = description,
                completedUnits = completedUnits,
                targetUnits = targetUnits,
                points = points,
                theme = DomainTheme.resolveTheme(theme),
                endDate = endDate
            )
        }
    }
}
