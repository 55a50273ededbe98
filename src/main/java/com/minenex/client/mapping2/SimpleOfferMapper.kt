package com.minenex.client.mapping2

import com.minenex.client.display2.DisplayOffersGenericPod
import com.minenex.client.identity3.GenericPod

class SimpleOfferMapper(
    private val colourMapper: ColourMapper,
    private val trackerProgressMapper: TrackerProgressMapper,
) {

    /**
     * Builds OFFERS pods. They carry a list of hero image URLs and have no tracker display data
     * and no text formatting.
     */
    fun map(pod: GenericPod): DisplayOffersGenericPod {
        return DisplayOffersGenericPod(
            campaignId = pod.campaignId(),
            notificationCount = pod.header().notificationCount(),
            podClickUrl = pod.podClickUrl(),
            accessibilityText = pod.accessibilityText(),
            headerTitle = pod.header().title(),
            headerSubTitle = pod.header().subtitle(),
            headerLogoUrl = pod.header().logoUrl(),
            headerLogoAltText = pod.header().logoAltText(),
            headerRgbData = colourMapper.map(pod.header().colour()),
            bodyRgbData = colourMapper.map(pod.bodyColour()),
            heroImageUrls = pod.heroImageUrls(),
            mediaEventId = pod.mediaEventId(),
            podFooter = trackerProgressMapper.map(pod),
        )
    }
}
