/*
 * Converts API Target records into TrackerTarget values, replacing absent strings with empty ones
 * and absent counts with 0. Dates, buttons and images are delegated to the injected mappers, and
 * theme and state to TrackerTheme and TrackerState, so format changes for those fields belong
 * there.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.rn.TrackerState
import com.minenex.client.rn.TrackerTarget
import com.minenex.client.rn.TrackerTheme
import alnolia.client.minenex.com.campaign.data.repository.api.model.Target

class ResponseTargetMapper(
    private val imagesMapper: ResponseImagesMapper,
    private val dateMapper: ResponseDateMapper,
    private val buttonsMapper: ResponseCtasMapper
) {
    /**
     * Titles feed two arguments: the joined text from mapTitles and the first title alone, so
     * titles ["A", "B"] give "A\nB" and "A"; only the first subtitle is kept.
     */
    fun mapTargets(targets: List<Target>?): List<TrackerTarget> {
        val result = mutableListOf<TrackerTarget>()
        // A null list skips the loop, so the result is an empty list, never null, with one entry
        // per target in input order.
        targets?.forEach { target ->
            result.add(
                TrackerTarget(
                    target.trackerName.orEmpty(),
                    target.trackerId.orEmpty(),
                    dateMapper.mapCompletionDate(target.completionDate),
                    mapTitles(target.titles),
                    target.titles?.getOrNull(0).orEmpty(),
                    target.subtitles?.getOrNull(0).orEmpty(),
                    target.description.orEmpty(),
                    target.shoppingStats.orEmpty(),
                    buttonsMapper.mapPortionsButton(target.portionsHowItWorks),
                    target.points ?: 0,
                    target.completedUnits ?: 0,
                    target.targetUnits ?: 0,
                    TrackerTheme.resolveTheme(target.theme),
                    TrackerState.resolveState(target.state),
                    imagesMapper.mapImages(target.images),
                    buttonsMapper.mapCtaButtons(target.ctas)
                )
            )
        }
        return result
    }

    // Joins the first two titles with a line break; falls back to the first title alone, or "".
    private fun mapTitles(titles: List<String>?): String =
        titles?.getOrNull(0)?.let { title ->
            titles.getOrNull(1)?.let { title + "\n" + it } ?: title }.orEmpty()
}
