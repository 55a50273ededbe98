package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.rn.BreakdownPortion
import com.minenex.client.rn.TrackerTheme
import com.minenex.client.rn.BreakdownType
import com.minenex.client.rn.CampaignSummary
import alnolia.client.minenex.com.campaign.data.repository.api.model.Badge
import alnolia.client.minenex.com.campaign.data.repository.api.model.SummaryResponse

/**
 * Map [SummaryResponse] to a [CampaignSummary].
 *
 * @property imagesMapper [ResponseImagesMapper] - Mapper for images, used to delegate the mapping image
 */
class CampaignSummaryResponseMapper(private val imagesMapper: ResponseImagesMapper) {
    /**
     * Maps the [SummaryResponse] to a [CampaignSummary].
     *
     * @param response The raw API response.
     * @return [CampaignSummary]
     */
    fun map(response: SummaryResponse?): CampaignSummary? =
        response?.let {
            // A null response maps to null. The collapsed header falls back to the header image,
            // then to "". For example, a response with only headerImageUrl "x" sets both images to
            // "x".
            CampaignSummary(
                headerImage = response.headerImageUrl ?: "",
                collapsedHeaderImageUrl = response.collapsedHeaderImageUrl ?: response.headerImageUrl ?: "",
                altText = response.altText,
                headerDescription = response.headerDescription,
                breakdownPod = mapBreakdownPod(response.breakdownPod),
                firstBadgePod = mapFirstBadgePod(response.firstBadgePod),
                pointsPod = mapPointsPod(response.pointsPod),
                summaryPod = mapSummaryPod(response.summaryPod),
                completedTrackersPod = mapBoostsPod(response.completedTrackersPod),
                howToSpendPod = mapSpendPod(response.howToSpendPod),
                feedbackPod = mapFeedbackPod(response.feedbackPod),
                shareSummaryPod = mapShareSummaryPod(response.shareSummaryPod),
                index = mapDomainIndex(response.index),
            )
        }

    /**
     * Map [SummaryResponse.PodsIndex] to domain [CampaignSummary.PodsIndex].
     *
     * @param index The index mapping.
     * @return [CampaignSummary.PodsIndex]
     */
    private fun mapDomainIndex(index: SummaryResponse.PodsIndex?): CampaignSummary.PodsIndex =
        CampaignSummary.PodsIndex(
            breakdownPod = index?.breakdownPod ?: DEFAULT_BREAKDOWN_POD_POSITION,
            firstBadgePod = index?.firstBadgePod ?: DEFAULT_BADGE_POD_POSITION,
            summaryPod = index?.summaryPod ?: DEFAULT_SUMMARY_POD_POSITION,
            completedTrackersPod = index?.completedTrackersPod ?: DEFAULT_BOOSTS_POD_POSITION,
            shareSummaryPod = index?.shareSummaryPod ?: DEFAULT_SHARE_SUMMARY_POD_POSITION,
            feedbackPod = index?.feedbackPod ?: DEFAULT_FEEDBACK_POD_POSITION,
            howToSpendPod = index?.howToSpendPod ?: DEFAULT_SPEND_POINTS_POD_POSITION,
            pointsPod = index?.pointsPod ?: DEFAULT_POINTS_POD_POSITION,
        )

    /**
     * Map the [SummaryResponse.CompletedTrackersPod] to the [CampaignSummary.CompletedTrackersPod].
     *
     * @param pod The API [SummaryResponse.CompletedTrackersPod]
     * @return [CampaignSummary.CompletedTrackersPod] domain representation.
     */
    private fun mapBoostsPod(pod: SummaryResponse.CompletedTrackersPod?): CampaignSummary.CompletedTrackersPod? {
        // A missing pod maps to null rather than an empty object. Missing text inside a present
        // pod becomes "".
        return pod?.let {
            CampaignSummary.CompletedTrackersPod(
                title = pod.title ?: "",
                trackers = mapBadges(pod),
                offerDescription = pod.description ?: "",
            )
        }
    }

    /**
     * Maps the [SummaryResponse.CompletedTrackersPod] to the [CampaignSummary.CompletedTrackersPod.Tracker].
     *
     * @param pod The [SummaryResponse.CompletedTrackersPod]
     * @return [CampaignSummary.CompletedTrackersPod.Tracker]
     */
    private fun mapBadges(pod: SummaryResponse.CompletedTrackersPod): List<CampaignSummary.CompletedTrackersPod.Tracker>? {
        // Null trackers stay null, not an empty list. Only the medium image URL is kept for each
        // tracker.
        return pod.trackers?.map {
            CampaignSummary.CompletedTrackersPod.Tracker(
                theme = TrackerTheme.resolveTheme(it.theme),
                imageUrl = it.images?.mediumImageUrl ?: "",
                label = it.trackerName ?: "",
            )
        }
    }

    /**
     * Map the [SummaryResponse.HowToSpendPod] to the [CampaignSummary.HowToSpendPod].
     *
     * @param howToSpendPod The API [SummaryResponse.HowToSpendPod]
     * @return [CampaignSummary.HowToSpendPod] domain representation.
     */
    private fun mapSpendPod(howToSpendPod: SummaryResponse.HowToSpendPod?): CampaignSummary.HowToSpendPod? {
        return howToSpendPod?.let {
            CampaignSummary.HowToSpendPod(
                id = it.id ?: "",
                title = it.title ?: "",
                imageUrl = it.imageUrl ?: "",
                clickUrl = it.clickUrl ?: "",
            )
        }
    }

    /**
     * Map the [SummaryResponse.ShareSummaryPod] to the [CampaignSummary.ShareSummaryPod].
     *
     * @param shareSummaryPod The API [SummaryResponse.ShareSummaryPod]
     * @return [CampaignSummary.ShareSummaryPod] domain representation.
     */
    private fun mapShareSummaryPod(shareSummaryPod: SummaryResponse.ShareSummaryPod?): CampaignSummary.ShareSummaryPod? {
        return shareSummaryPod?.let {
            CampaignSummary.ShareSummaryPod(
                title = it.title ?: "",
                description = it.description ?: "",
                imageUrl = it.imageUrl ?: "",
                shareButton = it.shareButton?.text ?: "",
            )
        }
    }

    /**
     * Map the [SummaryResponse.FeedbackPod] to the [CampaignSummary.FeedbackPod].
     *
     * @param feedbackPod The API [SummaryResponse.FeedbackPod]
     * @return [CampaignSummary.FeedbackPod] domain representation.
     */
    private fun mapFeedbackPod(feedbackPod: SummaryResponse.FeedbackPod?): CampaignSummary.FeedbackPod? {
        // Missing text fields default to "", except the CTA, which defaults to "Tell us".
        return feedbackPod?.let {
            CampaignSummary.FeedbackPod(
                title = feedbackPod.title ?: "",
                description = feedbackPod.description ?: "",
                cta = feedbackPod.cta?.text ?: "Tell us",
                inputTitle = feedbackPod.inputTitle ?: "",
                inputHint = feedbackPod.inputHint ?: "",
                inputSubmit = feedbackPod.inputSubmit ?: "",
            )
        }
    }

    /**
     * Map the [SummaryResponse.PointsPod] to the [CampaignSummary.PointsPod].
     *
     * @param pointsPod - Api response to be map
     * @return [CampaignSummary.PointsPod]
     */
    private fun mapPointsPod(pointsPod: SummaryResponse.PointsPod?): CampaignSummary.PointsPod? {
        // Points are turned into text, so 250 becomes "250". Missing points become "", not "0".
        return pointsPod?.let {
            CampaignSummary.PointsPod(
                points = pointsPod.points?.toString() ?: "",
                label = it.label ?: "",
                description = it.description ?: "",
            )
        }
    }

    /**
     * Maps the [SummaryResponse.FirstBadgePod] to [CampaignSummary.FirstBadgePod]
     *
     * @return [CampaignSummary.FirstBadgePod]
     */
    private fun mapFirstBadgePod(pod: SummaryResponse.FirstBadgePod?): CampaignSummary.FirstBadgePod? {
        return pod?.let {
            CampaignSummary.FirstBadgePod(
                title = pod.title ?: "",
                description = pod.description ?: "",
                badge = mapSummaryBadge(pod.badge),
            )
        }
    }

    /**
     * Map the [Badge] to the [CampaignSummary.FirstBadgePod.Badge].
     *
     * @param badge The API [Badge]
     * @return [CampaignSummary.FirstBadgePod.Badge] domain representation.
     */
    private fun mapSummaryBadge(badge: Badge?): CampaignSummary.FirstBadgePod.Badge {
        // This always builds a badge, even when badge is null. In that case the counts and points
        // are 0, and the theme and images mappers get null.
        return CampaignSummary.FirstBadgePod.Badge(
            completedUnits = badge?.completedUnits ?: 0,
            targetUnits = badge?.targetUnits ?: 0,
            points = badge?.points ?: 0,
            theme = TrackerTheme.resolveTheme(badge?.theme),
            images = imagesMapper.mapImages(badge?.images),
        )
    }

    /**
     * Map the [SummaryResponse.SummaryPod] to the [CampaignSummary.SummaryPod].
     *
     * @param pod The [SummaryResponse.SummaryPod]
     * @return [CampaignSummary.SummaryPod]
     */
    private fun mapSummaryPod(pod: SummaryResponse.SummaryPod?): CampaignSummary.SummaryPod? {
        return pod?.let {
            CampaignSummary.SummaryPod(
                title = pod.title ?: "",
                description = pod.description ?: "",
                circle = mapCircles(pod),
            )
        }
    }

    /**
     * Maps the circles of the [SummaryResponse.SummaryPod] to [CampaignSummary.Circle]
     *
     * @param responsePod - [SummaryResponse.SummaryPod]
     * @return [List<CampaignSummary.Circle>]
     */
    private fun mapCircles(responsePod: SummaryResponse.SummaryPod): List<CampaignSummary.Circle>? {
        // Null circles stay null, not an empty list. This differs from mapPortions.
        return responsePod.circles?.map {
            CampaignSummary.Circle(
                units = it.units ?: "",
                label = it.label ?: "",
                theme = TrackerTheme.resolveTheme(it.theme),
            )
        }
    }

    /**
     * Map the [SummaryResponse.BreakdownPod] to the [CampaignSummary.BreakdownPod].
     *
     * @param pod The API [SummaryResponse.BreakdownPod]
     * @return [CampaignSummary.BreakdownPod] domain representation.
     */
    private fun mapBreakdownPod(pod: SummaryResponse.BreakdownPod?): CampaignSummary.BreakdownPod? {
        return pod?.let {
            CampaignSummary.BreakdownPod(
                title = pod.title ?: "",
                portions = mapPortions(pod.portions),
            )
        }
    }

    /**
     * Map the [SummaryResponse.BreakdownPod.Portion] to the [BreakdownPortion].
     *
     * @param portions The API [SummaryResponse.BreakdownPod.Portion]
     * @return [BreakdownPortion] domain representation.
     */
    private fun mapPortions(portions: List<SummaryResponse.BreakdownPod.Portion>?): List<BreakdownPortion> {
        // Null portions become an empty list, so the result is never null. Missing counts become
        // 0.
        return portions?.map { portion ->
            BreakdownPortion(
                count = portion.count ?: 0,
                description = portion.text ?: "",
                theme = BreakdownType.resolveType(portion.type),
            )
        } ?: emptyList()
    }

    /**
     * These positions are used for any pod whose index, or the whole index, is missing. The pods
     * take positions 0 to 6, with spend at 4, between boosts at 3 and share at 5. The points pod
     * defaults to -1, which is outside that range.
     */
    companion object {
        const val DEFAULT_BREAKDOWN_POD_POSITION = 0
        const val DEFAULT_BADGE_POD_POSITION = 1
        const val DEFAULT_SUMMARY_POD_POSITION = 2
        const val DEFAULT_BOOSTS_POD_POSITION = 3
        const val DEFAULT_SHARE_SUMMARY_POD_POSITION = 5
        const val DEFAULT_FEEDBACK_POD_POSITION = 6
        const val DEFAULT_SPEND_POINTS_POD_POSITION = 4
        const val DEFAULT_POINTS_POD_POSITION = -1
    }
}
