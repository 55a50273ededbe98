/*
 * Builds the offers pod, which lists offer image URLs under the common header, themes and footer.
 * It sets no tracker display data and parses no subtitle, so it needs neither TrackerInfoMapper
 * nor ConsentHelper.
 */
package com.minenex.client.mapping2

import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.display2.DisplayOffersGenericPod
import com.minenex.client.identity3.GenericPod

class SimpleOfferMapper(
    private val colourMapper: ColourMapper,
    private val trackerProgressMapper: TrackerProgressMapper,
) {

    /**
     * Reached through OfferMapperDispatcher for pods whose body type is OFFERS.
     */
    fun map(pod: GenericPod): ClickedItemModel {
        return DisplayOffersGenericPod(
            id = pod.id,
            notificationCount = pod.header.notificationCount,
            clickUrl = pod.clickUrl,
            accessibilityText = pod.accessibilityText,
            headerTitle = pod.header.title,
            headerSubtitle = pod.header.subtitle,
            logoUrl = pod.header.logo,
            logoAltText = pod.header.altText,
            headerTheme = colourMapper.map(pod.header.theme),
            bodyTheme = colourMapper.map(pod.theme),
            offerImageUrls = pod.offerImageUrls,
            eventId = pod.eventId,
            footer = trackerProgressMapper.map(pod),
        )
    }
}
