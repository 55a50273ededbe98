/*
 * Builds the skinny pod. On top of the usual header, themes, footer, tracker data, title and
 * styled subtitle, it adds an optional left and right icon. Each icon has one light and one dark
 * colour, which are wrapped into a palette so that ColourMapper can pick the shade for the current
 * theme and apply its transparent fallback.
 */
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
     * Returns null when the icon is null or its URL is empty, so nothing is shown on that side.
     * Example: an icon with url "" and valid colours still gives null.
     */
    private fun mapLink(link: GenericPod.Icon?): SkinnyIcon? {
        return link?.takeIf { it.url.isNotEmpty() }?.let { iconData ->
            val lightValue = iconData.lightColor
            val darkValue = iconData.darkColor

            // The icon only carries one colour per theme; it is resolved as a background colour
            val cost = GenericPod.OfferDtoCost(
                light = GenericPod.OfferDtoCost.ColorPalette(primary = lightValue, secondary = lightValue, background = lightValue),
                dark = GenericPod.OfferDtoCost.ColorPalette(primary = darkValue, secondary = darkValue, background = darkValue),
            )

            // Only background is read; the other slots repeat the icon's colour.
            val colorInt = colourMapper.map(cost).background

            // iconColor is already a resolved Int, so it stays fixed if dark mode changes after
            // mapping.
            SkinnyIcon(
                iconUrl = iconData.url,
                iconColor = colorInt
            )
        }
    }

    /**
     * One call resolves the header and body themes, the footer colours and up to two icon colours,
     * and each of them reads the dark-mode setting afresh.
     */
    fun map(pod: GenericPod): DisplaySkinnyGenericPod {
        return DisplaySkinnyGenericPod(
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
            eventId = pod.eventId,
            footer = trackerProgressMapper.map(pod),
            leftIcon = mapLink(pod.leftIcon),
            rightIcon = mapLink(pod.rightIcon),
            title = pod.title,
            subtitle = pod.subtitle,
            subtitleStyles = consentHelper.parseTextDecorations(pod.subtitleStyles),
            subtitleAlignment = consentHelper.parseTextAlign(pod.subtitleAlignment.orEmpty())
        )
    }
}
