/*
 * Builds the marketing-event pod, the richest display shape. Besides the common header, themes,
 * footer and tracker data, it parses subtitle style and alignment, turns each challenge state
 * string into an OfferDtoState, resolves a call-to-action theme and derives an optional progress
 * bar. Every colour goes through ColourMapper, so all of them follow the dark-mode setting at the
 * moment of mapping.
 */
package com.minenex.client.mapping2

import com.minenex.client.consent.ConsentHelper
import com.minenex.client.identity3.OfferDtoState
import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.display2.DisplayMarketingEventPod
import com.minenex.client.display2.DisplayTarget
import com.minenex.client.identity3.GenericPod

class DetailedOfferMapper(
    private val colourMapper: ColourMapper,
    private val trackerInfoMapper: TrackerInfoMapper,
    private val trackerProgressMapper: TrackerProgressMapper,
    private val consentHelper: ConsentHelper
) {

    /**
     * A missing subtitleAlignment becomes an empty string before it is parsed, and a missing
     * description becomes empty text.
     */
    fun map(pod: GenericPod): ClickedItemModel {
        // The progress bar is null when the pod has none or when either of its two themes is
        // missing. Otherwise progress is progress divided by objective as a float: 3 of 4 gives
        // 0.75, and an objective of 0 or null gives 0 without dividing.
        return DisplayMarketingEventPod(
            id = pod.id,
            clickUrl = pod.clickUrl,
            podDisplayData = trackerInfoMapper.map(pod),
            accessibilityText = pod.accessibilityText,
            headerTitle = pod.header.title,
            headerSubtitle = pod.header.subtitle,
            logoUrl = pod.header.logo,
            logoAltText = pod.header.altText,
            headerTheme = colourMapper.map(pod.header.theme),
            bodyTheme = colourMapper.map(pod.theme),
            footer = trackerProgressMapper.map(pod),
            eventId = pod.eventId,
            bodySubtitle = pod.subtitle,
            bodyTitle = pod.title,
            subtitleStyles = consentHelper.parseTextDecorations(pod.subtitleStyles),
            subtitleAlignment = consentHelper.parseTextAlign(pod.subtitleAlignment.orEmpty()),
            notificationCount = pod.header.notificationCount,

            // Unknown or missing states fall back to LOCKED
            challengeStates = pod.challengeStates.map { targetStr ->
                DisplayTarget(
                    state = targetStr.let {
                        // Enum valueOf needs an exact, case-sensitive name, so "LOCKED" matches
                        // but "locked" or "" throws.
                        try {
                            OfferDtoState.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            // The bad entry still yields one target, so challengeStates keeps the
                            // same length and order as the pod's list.
                            OfferDtoState.LOCKED
                        }
                    }
                )
            },

            endDate = pod.endDate,
            description = pod.description ?: "",
            ctaText = pod.cta,
            ctaTheme = colourMapper.map(pod.ctaTheme),

            progressBar = pod.progressBar?.let { progressBar ->
                if (progressBar.colorTheme == null || progressBar.indicatorTheme == null) null
                else DisplayMarketingEventPod.ProgressBarDisplayData(
                    progress = if (progressBar.objective == 0.0) 0f
                    else if (progressBar.objective == null) 0f
                    else (progressBar.progress.toFloat() / progressBar.objective.toFloat()),

                    progressColors = colourMapper.map(progressBar.colorTheme),
                    progressIndicatorColors = colourMapper.map(progressBar.indicatorTheme)
                )
            }
        )
    }
}
