/*
 * Converts a nullable campaign summary response into a MarketingEventCampaignSummary, using its
 * no-argument constructor when the response is null. Summary pods become MarketingEventSummary
 * entries, with empty strings for missing text and a list of challenge states. The balance pod and
 * title are passed through unchanged, and the banner becomes null when it is absent.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.feedback.DetailState
import com.minenex.client.feedback.MarketingEventCampaignSummary
import com.minenex.client.feedback.MarketingEventCampaignSummary.MarketingEventSummary
import alnolia.client.minenex.com.campaign.data.repository.api.model.MarketingEventSummaryResponse

class MarketingEventSummaryResponseMapper {

    fun map(dto: MarketingEventSummaryResponse?) : MarketingEventCampaignSummary {

        return dto?.let {
            val challenges = mapChallenges(dto.summaryPods)

            MarketingEventCampaignSummary(
                balancePod = dto.balancePod,
                banner = mapBanner(dto.banner),
                title = dto.title,
                challenges = challenges
            )
        } ?: MarketingEventCampaignSummary()
    }

    /**
     * The pod list is non-nullable and mapped one to one. From each pod's feedback only the text
     * is kept, as cta.
     */
    private fun mapChallenges(challenges: List<MarketingEventSummaryResponse.SummaryPod>) = challenges.map { pod ->
        MarketingEventSummary(
            type = pod.type.orEmpty(),
            title = pod.title.orEmpty(),
            subtitle = pod.subtitle.orEmpty(),
            desc = pod.description.orEmpty(),
            imageUrl = pod.imageUrl.orEmpty(),
            logoUrl = pod.logoUrl.orEmpty(),
            cta = pod.feedback?.text.orEmpty(),
            brandId = pod.brandId.orEmpty(),
            brandName = pod.brandName.orEmpty(),
            // Unknown or missing states fall back to LOCKED
            challenges = pod.challenges?.map {
                try {
                    // A null state string is first turned into "", which valueOf rejects, so it
                    // also ends up LOCKED. Each entry yields exactly one state, so list length and
                    // order are kept.
                    DetailState.valueOf(it.orEmpty())
                } catch (exc: IllegalArgumentException) {
                    DetailState.LOCKED
                }
            }.orEmpty()
        )
    }

    /**
     * The description and image URL are copied without defaults, so they keep whatever the
     * response holds.
     */
    private fun mapBanner(banner: MarketingEventSummaryResponse.Banner?): MarketingEventCampaignSummary.Banner? {
        return banner?.let {
            MarketingEventCampaignSummary.Banner(
                description = it.description,
                imageUrl = it.imageUrl
            )
        }
    }
}
