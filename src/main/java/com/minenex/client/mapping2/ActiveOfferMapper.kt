/*
 * Builds the standard display pod from a GenericPod. Header fields, ids and text are copied across
 * as they are. The header and body colour palettes, the footer, the subtitle styling and the
 * tracker display data are each handed to an injected mapper or helper. The class holds no state
 * of its own, so one instance can map any number of pods.
 */
package com.minenex.client.mapping2

import com.minenex.client.display2.DisplayStandardGenericPod
import com.minenex.client.consent.ConsentHelper
import com.minenex.client.identity3.GenericPod

class ActiveOfferMapper(
    private val colourMapper: ColourMapper,
    private val trackerInfoMapper: TrackerInfoMapper,
    private val trackerProgressMapper: TrackerProgressMapper,
    private val consentHelper: ConsentHelper
) {

    fun map(pod: GenericPod): DisplayStandardGenericPod {
        // podDisplayData is null when the pod has no event id or no tracker state, so this pod can
        // be built without tracker data.
        return DisplayStandardGenericPod(
            notificationCount = pod.header.notificationCount,
            footer = trackerProgressMapper.map(pod),
            headerTheme = colourMapper.map(pod.header.theme),
            bodyTheme = colourMapper.map(pod.theme),
            id = pod.id,
            accessibilityText = pod.accessibilityText,
            headerTitle = pod.header.title,
            headerSubtitle = pod.header.subtitle,
            logoUrl = pod.header.logo,
            logoAltText = pod.header.altText,
            clickUrl = pod.clickUrl,
            eventId = pod.eventId,
            subtitle = pod.subtitle,
            subtitleStyles = consentHelper.parseTextDecorations(pod.subtitleStyles),
            podDisplayData = trackerInfoMapper.map(pod)
        )
    }
}
