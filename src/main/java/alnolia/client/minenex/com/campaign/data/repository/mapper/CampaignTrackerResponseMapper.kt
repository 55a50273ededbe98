package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.rn.TrackerButton
import com.minenex.client.rn.CampaignProgress
import alnolia.client.minenex.com.campaign.data.repository.api.model.TrackerCta
import alnolia.client.minenex.com.campaign.data.repository.api.model.TrackersResponse

/**
 * Map [TrackersResponse] to a [CampaignProgress].
 *
 * @property targetMapper - Mapper used to delegate the mapping of the target trackers.
 * @property badgeMapper - Mapper used to delegate the mapping of the badge details to badge sections.
 * */
class CampaignTrackerResponseMapper(
    private val targetMapper: ResponseTargetMapper,
    private val badgeMapper: ResponseBadgeMapper,
) {
    /**
     * Maps the [TrackersResponse] to a [CampaignProgress].
     *
     * @param response The raw API response.
     * @return [CampaignProgress]
     */
    fun map(response: TrackersResponse?): CampaignProgress? =
        response?.let {
            // hasProgressed defaults to false and every text field to "". Targets and badge
            // sections are mapped by the injected mappers.
            CampaignProgress(
                hasProgressed = it.hasProgressed ?: false,
                message = it.message ?: "",
                headerImage = it.headerImage ?: "",
                altText = it.altText ?: "",
                title = it.title ?: "",
                description = it.description ?: "",
                targets = targetMapper.mapTargets(response.targetDetails?.trackers),
                badgeSections = badgeMapper.mapSections(response.badgeDetails),
                badgesTitle = response.badgesTitle ?: "",
                howItWorks = mapHowItWorks(response.howItWorks),
                termsAndConditions = mapTermsAndConditions(response.termsAndConditions),
            )
        }

    /**
     * Map the [TrackerCta] to [TrackerButton.HowItWorks].
     *
     * @param cta The API [TrackerCta].
     * @return [TrackerButton.HowItWorks] domain representation.
     */
    private fun mapHowItWorks(cta: TrackerCta?): TrackerButton.HowItWorks =
        cta?.let {
            // A missing CTA still yields an object with an empty title and URL, so howItWorks is
            // never null.
            TrackerButton.HowItWorks(
                title = cta.text ?: "",
                url = cta.url ?: "",
            )
        } ?: TrackerButton.HowItWorks("", "")

    /**
     * Map the [TrackerCta] to [TrackerButton.TermsAndConditions].
     *
     * @param cta The API [TrackerCta].
     * @return [TrackerButton.TermsAndConditions] domain representation.
     */
    private fun mapTermsAndConditions(cta: TrackerCta?): TrackerButton.TermsAndConditions =
        cta?.let {
            // Like howItWorks, a missing CTA gives an object with an empty title and URL, never
            // null.
            TrackerButton.TermsAndConditions(
                text = cta.text ?: "",
                url = cta.url ?: "",
            )
        } ?: TrackerButton.TermsAndConditions("", "")
}
