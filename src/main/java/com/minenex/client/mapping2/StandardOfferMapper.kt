/*
 * Builds the tracker pod that OfferListMapper uses for TRACKER bodies. It matches
 * ActiveOfferMapper field for field, except that it also parses the subtitle alignment. When the
 * pod has no alignment, an empty string is passed to ConsentHelper instead. Colours, footer and
 * tracker data come from the injected mappers.
 */
package com.minenex.client.mapping2

import com.minenex.client.display2.DisplayTrackerGenericPod
import com.minenex.client.consent.ConsentHelper
import com.minenex.client.identity3.GenericPod

class StandardOfferMapper(
    private val colourMapper: ColourMapper,
    private val trackerInfoMapper: TrackerInfoMapper,
    private val trackerProgressMapper: TrackerProgressMapper,
    private val consentHelper: ConsentHelper
) {

    /**
     * The return type is the concrete DisplayTrackerGenericPod, which OfferListMapper stores as a
     * ClickedItemModel.
     */
    fun map(pod: GenericPod): DisplayTrackerGenericPod {
        return DisplayTrackerGenericPod(
            id = pod.id,
            notificationCount = pod.header.notificationCount,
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
            subtitle = pod.subtitle,
            subtitleStyles = consentHelper.parseTextDecorations(pod.subtitleStyles),
            subtitleAlignment = consentHelper.parseTextAlign(pod.subtitleAlignment.orEmpty())
        )
    }
}
