/*
 * Turns a GenericPod into an image pod for display. It copies the ids, header text, logo and image
 * URL, and hands the colours, footer and tracker data to the injected mappers. No subtitle styling
 * is parsed here, so no ConsentHelper is needed.
 */
package com.minenex.client.mapping2

import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.display2.DisplayImageGenericPod
import com.minenex.client.identity3.GenericPod

class BaseOfferMapper(
    private val colourMapper: ColourMapper,
    private val trackerInfoMapper: TrackerInfoMapper,
    private val trackerProgressMapper: TrackerProgressMapper,
) {

    /**
     * Declared to return the ClickedItemModel supertype, so OfferMapperDispatcher can return its
     * result alongside the other pod mappers.
     */
    fun map(pod: GenericPod): ClickedItemModel {
        return DisplayImageGenericPod(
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
            imageUrl = pod.imageUrl,
            subtitle = pod.subtitle,
        )
    }
}
