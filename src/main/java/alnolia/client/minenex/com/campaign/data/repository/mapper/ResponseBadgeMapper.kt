package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.rn.TrackerBadge
import com.minenex.client.rn.BadgeSection
import com.minenex.client.rn.BadgeInspiration
import com.minenex.client.rn.TrackerState
import com.minenex.client.rn.TrackerTheme
import alnolia.client.minenex.com.campaign.data.repository.api.model.Badge
import alnolia.client.minenex.com.campaign.data.repository.api.model.BadgeDetails
import alnolia.client.minenex.com.campaign.data.repository.api.model.Inspirations

/**
 * Map a List of [BadgeDetails] to a List of [BadgeSection].
 *
 * @property imagesMapper - mapper used to delegate the mapping of [Images]
 * */
class ResponseBadgeMapper(
    private val imagesMapper: ResponseImagesMapper,
    private val dateMapper: ResponseDateMapper,
    private val buttonsMapper: ResponseCtasMapper,
) {
    /**
     * Maps a List of [BadgeDetails] to [List] of [BadgeSection].
     *
     * @param badgeDetails The API [BadgeDetails] list.
     * @return [List] of [BadgeSection]
     */
    fun mapSections(badgeDetails: List<BadgeDetails>?): List<BadgeSection> =
        badgeDetails?.map {
            // A null list gives an empty list. Each section's trackers are mapped into its badges.
            BadgeSection(
                sectionTitle = it.title ?: "",
                sectionSubTitle = it.subtitle ?: "",
                sectionBadges = mapBadges(it.trackers),
            )
        } ?: emptyList()

    /**
     * Maps a List of [Badge] to [List] of [TrackerBadge].
     *
     * @param badges The API [Badge] list.
     * @return ([List]) - [List] of [TrackerBadge]
     */
    private fun mapBadges(badges: List<Badge>?): List<TrackerBadge> {
        // Only the first title and the first subtitle are kept. For example, titles ["A", "B"]
        // give "A", and an empty or null list gives "". Missing numbers default to 0.
        return badges?.map { badge ->
            TrackerBadge(
                trackerName = badge.trackerName ?: "",
                trackerId = badge.trackerId ?: "",
                completionDate = dateMapper.mapCompletionDate(badge.completionDate),
                badgeTitle = badge.titles?.firstOrNull() ?: "",
                badgeSubtitle = badge.subtitles?.firstOrNull() ?: "",
                dateText = badge.dateText ?: "",
                description = badge.description ?: "",
                shoppingStats = badge.shoppingStats ?: "",
                portions = buttonsMapper.mapPortionsButton(badge.portionsHowItWorks),
                inspirations = mapInspirations(badge.inspirationDetail),
                points = badge.points ?: 0,
                completedUnits = badge.completedUnits ?: 0,
                targetUnits = badge.targetUnits ?: 0,
                badgeTheme = TrackerTheme.resolveTheme(badge.theme),
                state = TrackerState.resolveState(badge.state),
                images = imagesMapper.mapImages(badge.images),
                ctas = buttonsMapper.mapCtaButtons(badge.ctas),
            )
        } ?: emptyList()
    }

    /**
     * Maps inspirations.
     *
     * @param inspirations The API inspiration detail.
     * @return domain representation of inspiration detail.
     */
    private fun mapInspirations(inspirations: Inspirations?): BadgeInspiration? {
        // Missing inspirations give null. A present object with missing fields gives empty
        // strings.
        return inspirations?.let {
            BadgeInspiration(
                title = it.title ?: "",
                content = it.content ?: "",
            )
        }
    }
}
