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

    /**
     * Builds STANDARD pods, and TRACKER pods when the dispatcher is called directly.
     * OfferListMapper routes TRACKER to StandardOfferMapper before reaching the dispatcher. No
     * bodyAlignment is set here.
     */
    fun map(pod: GenericPod): DisplayStandardGenericPod {
        return DisplayStandardGenericPod(
            notificationCount = pod.header().notificationCount(),
            podFooter = trackerProgressMapper.map(pod),
            headerRgbData = colourMapper.map(pod.header().colour()),
            bodyRgbData = colourMapper.map(pod.bodyColour()),
            campaignId = pod.campaignId(),
            accessibilityText = pod.accessibilityText(),
            headerTitle = pod.header().title(),
            headerSubtitle = pod.header().subtitle(),
            headerLogoUrl = pod.header().logoUrl(),
            headerLogoAltText = pod.header().logoAltText(),
            podClickUrl = pod.podClickUrl(),
            mediaEventId = pod.mediaEventId(),
            bodySubtitle = pod.subtitle(),
            bodyTextFormat = consentHelper.parseTextDecorations(pod.textDecorations()),
            podDisplayData = trackerInfoMapper.map(pod)
        )
    }
}
