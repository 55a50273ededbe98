package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.rn.BreakdownPortion
import com.minenex.client.rn.TrackerTheme
import com.minenex.client.rn.BreakdownType
import com.minenex.client.rn.s
import alnolia.client.minenex.com.campaign.data.repository.api.model.Badge
import alnolia.client.minenex.com.campaign.data.repository.api.model.SummaryResponse

/**
 * Map [SummaryResponse] to a [s].
 *
 * @property imagesMapper [ResponseImagesMapper] - Mapper for images, used to delegate the mapping image
 */
class CampaignSummaryResponseMapper(private val imagesMapper: ResponseImagesMapper) {
    /**
     * Maps the [SummaryResponse] to a [s].
     *
     * @param response The raw API response.
     * @return [s]
     */
    fun map(response: SummaryResponse?): s? =
        response?.let {
            // A null response maps to null. The collapsed header falls back to the header image,
            // then to "". For example, a response with only headerImageUrl "x" sets both images to
            // "x".
            s(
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
     * Map [SummaryResponse.PodsIndex] to domain [s.g].
     *
     * @param index The index mapping.
     * @return [s.g]
     */
    private fun mapDomainIndex(index: SummaryResponse.PodsIndex?): s.g =
        s.g(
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
     * Map the [SummaryResponse.CompletedTrackersPod] to the [s.b].
     *
     * @param pod The API [SummaryResponse.CompletedTrackersPod]
     * @return [s.b] domain representation.
     */
    private fun mapBoostsPod(pod: SummaryResponse.CompletedTrackersPod?): s.b? {
        // A missing pod maps to null rather than an empty object. Missing text inside a present
        // pod becomes "".
        return pod?.let {
            s.b(
                title = pod.title ?: "",
                trackers = mapBadges(pod),
                offerDescription = pod.description ?: "",
            )
        }
    }

    /**
     * Maps the [SummaryResponse.CompletedTrackersPod] to the [s.b.a].
     *
     * @param pod The [SummaryResponse.CompletedTrackersPod]
     * @return [s.b.a]
     */
    private fun mapBadges(pod: SummaryResponse.CompletedTrackersPod): List<s.b.a>? {
        // Null trackers stay null, not an empty list. Only the medium image URL is kept for each
        // tracker.
        return pod.trackers?.map {
            s.b.a(
                theme = TrackerTheme.resolveTheme(it.theme),
                imageUrl = it.images?.mediumImageUrl ?: "",
                label = it.trackerName ?: "",
            )
        }
    }

    /**
     * Map the [SummaryResponse.HowToSpendPod] to the [s.j].
     *
     * @param howToSpendPod The API [SummaryResponse.HowToSpendPod]
     * @return [s.j] domain representation.
     */
    private fun mapSpendPod(howToSpendPod: SummaryResponse.HowToSpendPod?): s.j? {
        return howToSpendPod?.let {
            s.j(
                id = it.id ?: "",
                title = it.title ?: "",
                imageUrl = it.imageUrl ?: "",
                clickUrl = it.clickUrl ?: "",
            )
        }
    }

    /**
     * Map the [SummaryResponse.ShareSummaryPod] to the [s.i].
     *
     * @param shareSummaryPod The API [SummaryResponse.ShareSummaryPod]
     * @return [s.i] domain representation.
     */
    private fun mapShareSummaryPod(shareSummaryPod: SummaryResponse.ShareSummaryPod?): s.i? {
        return shareSummaryPod?.let {
            s.i(
                title = it.title ?: "",
                description = it.description ?: "",
                imageUrl = it.imageUrl ?: "",
                shareButton = it.shareButton?.text ?: "",
            )
        }
    }

    /**
     * Map the [SummaryResponse.FeedbackPod] to the [s.e].
     *
     * @param feedbackPod The API [SummaryResponse.FeedbackPod]
     * @return [s.e] domain representation.
     */
    private fun mapFeedbackPod(feedbackPod: SummaryResponse.FeedbackPod?): s.e? {
        // Missing text fields default to "", except the CTA, which defaults to "Tell us".
        return feedbackPod?.let {
            s.e(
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
     * Map the [SummaryResponse.PointsPod] to the [s.h].
     *
     * @param pointsPod - Api response to be map
     * @return [s.h]
     */
    private fun mapPointsPod(pointsPod: SummaryResponse.PointsPod?): s.h? {
        // Points are turned into text, so 250 becomes "250". Missing points become "", not "0".
        return pointsPod?.let {
            s.h(
                points = pointsPod.points?.toString() ?: "",
                label = it.label ?: "",
                description = it.description ?: "",
            )
        }
    }

    /**
     * Maps the [SummaryResponse.FirstBadgePod] to [s.f]
     *
     * @return [s.f]
     */
    private fun mapFirstBadgePod(pod: SummaryResponse.FirstBadgePod?): s.f? {
        return pod?.let {
            s.f(
                title = pod.title ?: "",
                description = pod.description ?: "",
                badge = mapSummaryBadge(pod.badge),
            )
        }
    }

    /**
     * Map the [Badge] to the [s.f.a].
     *
     * @param badge The API [Badge]
     * @return [s.f.a] domain representation.
     */
    private fun mapSummaryBadge(badge: Badge?): s.f.a {
        // This always builds a badge, even when badge is null. In that case the counts and points
        // are 0, and the theme and images mappers get null.
        return s.f.a(
            completedUnits = badge?.completedUnits ?: 0,
            targetUnits = badge?.targetUnits ?: 0,
            points = badge?.points ?: 0,
            theme = TrackerTheme.resolveTheme(badge?.theme),
            images = imagesMapper.mapImages(badge?.images),
        )
    }

    /**
     * Map the [SummaryResponse.SummaryPod] to the [s.a].
     *
     * @param pod The [SummaryResponse.SummaryPod]
     * @return [s.a]
     */
    private fun mapSummaryPod(pod: SummaryResponse.SummaryPod?): s.a? {
        return pod?.let {
            s.a(
                title = pod.title ?: "",
                description = pod.description ?: "",
                circle = mapCircles(pod),
            )
        }
    }

    /**
     * Maps the circles of the [SummaryResponse.SummaryPod] to [s.d]
     *
     * @param responsePod - [SummaryResponse.SummaryPod]
     * @return [List<s.d>]
     */
    private fun mapCircles(responsePod: SummaryResponse.SummaryPod): List<s.d>? {
        // Null circles stay null, not an empty list. This differs from mapPortions.
        return responsePod.circles?.map {
            s.d(
                units = it.units ?: "",
                label = it.label ?: "",
                theme = TrackerTheme.resolveTheme(it.theme),
            )
        }
    }

    /**
     * Map the [SummaryResponse.BreakdownPod] to the [s.c].
     *
     * @param pod The API [SummaryResponse.BreakdownPod]
     * @return [s.c] domain representation.
     */
    private fun mapBreakdownPod(pod: SummaryResponse.BreakdownPod?): s.c? {
        return pod?.let {
            s.c(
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
