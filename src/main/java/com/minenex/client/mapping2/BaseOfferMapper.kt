package com.minenex.client.mapping2

import com.minenex.client.display2.DisplayImageGenericPod
import com.minenex.client.identity3.GenericPod

class BaseOfferMapper(
    private val colourMapper: ColourMapper,
    private val trackerInfoMapper: TrackerInfoMapper,
    private val trackerProgressMapper: TrackerProgressMapper,
) {

    /**
     * Builds IMAGE pods. podDisplayData is null unless the pod has a non-empty media event id and
     * a tracker state. activityCampaignId takes the pod subtitle.
     */
    fun map(pod: GenericPod): DisplayImageGenericPod {
        return DisplayImageGenericPod(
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
            heroImageUrl = pod.heroImageUrl(),
            activityCampaignId = pod.subtitle(),
        )
    }
}
