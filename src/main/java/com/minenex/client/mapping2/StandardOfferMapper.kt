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
     * OfferListMapper uses this for TRACKER pods. The output matches ActiveOfferMapper's fields,
     * plus bodyAlignment.
     */
    fun map(pod: GenericPod): DisplayTrackerGenericPod {
        return DisplayTrackerGenericPod(
            campaignId = pod.campaignId(),
            notificationCount = pod.header().notificationCount(),
            podClickUrl = pod.podClickUrl(),
            podDisplayData = trackerInfoMapper.map(pod),
            accessibilityText = pod.accessibilityText(),
            headerTitle = pod.header().title(),
            headerSubTitle = pod.header().subtitle(),
            headerLogoUrl = pod.header().logoUrl(),
            headerLogoAltText = pod.header().logoAltText(),
            headerRgbData = colourMapper.map(pod.header().colour()),
            bodyRgbData = colourMapper.map(pod.bodyColour()),
            podFooter = trackerProgressMapper.map(pod),
            mediaEventId = pod.mediaEventId(),
            bodySubtitle = pod.subtitle(),
            bodyTextFormat = consentHelper.parseTextDecorations(pod.textDecorations()),
            bodyAlignment = consentHelper.parseTextAlign(pod.textAlignment())
        )
    }
}
