package com.minenex.client.mapping2

import com.minenex.client.display2.DisplaySkinnyGenericPod
import com.minenex.client.display2.SkinnyIcon
import com.minenex.client.consent.ConsentHelper
import com.minenex.client.identity3.GenericPod

class OfferWithLinksMapper(
    private val colourMapper: ColourMapper,
    private val trackerInfoMapper: TrackerInfoMapper,
    private val trackerProgressMapper: TrackerProgressMapper,
    private val consentHelper: ConsentHelper
) {

    /**
     * Returns null for a missing icon or one with an empty URL. The icon has one colour per theme,
     * so only the background slot of the palette is filled.
     */
    private fun mapLink(link: GenericPod.Icon?): SkinnyIcon? {
        return link?.takeIf { it.url().isNotEmpty() }?.let { iconData ->
            val lightValue = iconData.lightColour()
            val darkValue = iconData.darkColour()

            // The icon only carries one colour per theme; it is resolved as a background colour
            val cost = GenericPod.OfferDtoCost(
                lightColor = GenericPod.OfferDtoCost.ColorPalette(background = lightValue),
                darkColor = GenericPod.OfferDtoCost.ColorPalette(background = darkValue),
            )

            // Only background is read. The text, border and fallback entries keep whatever the
            // OfferDtoCost constructor defaults to.
            val colorInt = colourMapper.map(cost).background

            SkinnyIcon(
                url = iconData.url(),
                colorInt = colorInt
            )
        }
    }

    /**
     * Builds SKINNY pods. The left and right header icons are mapped separately, so either may be
     * null.
     */
    fun map(pod: GenericPod): DisplaySkinnyGenericPod {
        return DisplaySkinnyGenericPod(
            campaignId = pod.campaignId(),
            podClickUrl = pod.podClickUrl(),
            podDisplayData = trackerInfoMapper.map(pod),
            accessibilityText = pod.accessibilityText(),
            headerTitle = pod.header().title(),
            headerSubTitle = pod.header().subtitle(),
            headerLogoUrl = pod.header().logoUrl(),
            headerLogoAltText = pod.header().logoAltText(),
            headerRgbData = colourMapper.map(pod.header().colour()),
            bodyRgbData = colourMapper.map(pod.bodyColour()),
            mediaEventId = pod.mediaEventId(),
            podFooter = trackerProgressMapper.map(pod),
            headerIconLeft = mapLink(pod.leftIcon()),
            headerIconRight = mapLink(pod.rightIcon()),
            bodyTitle = pod.title(),
            bodySubtitle = pod.subtitle(),
            bodyTextFormat = consentHelper.parseTextDecorations(pod.textDecorations()),
            bodyAlignment = consentHelper.parseTextAlign(pod.textAlignment())
        )
    }
}
