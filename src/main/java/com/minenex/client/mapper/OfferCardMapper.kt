/*
 * Maps nullable flash points domain data to the display data for an offer card. Title, subtitle
 * and image are copied, and the primary CTA becomes a CtaDisplayData. Each of the three colours is
 * resolved through ColorResolver from the theme's light and dark values together with the injected
 * defaults. Null input yields a card with empty strings, a NO_TYPE CTA and all colours set to 0.
 */
package com.minenex.client.mapper

import com.minenex.client.flashdata.FlashPointsDisplayData
import com.minenex.client.flashpoints2.FlashPointsDomainData
import com.minenex.client.theme.ColorResolver
import com.minenex.client.cta.CtaType
import com.minenex.client.ui.ColorDefault
import com.minenex.client.ui.CtaDisplayData
import com.minenex.client.ui.DisplayColor

class OfferCardMapper(
    private val colorMapper: ColorResolver,
    private val colorDefaults: ColorDefault
) {
    
    fun toOfferCard(data: FlashPointsDomainData?): FlashPointsDisplayData {
        return data?.run {
            FlashPointsDisplayData(
                title = title,
                subtitle = subtitle,
                image = image,
                cta = primaryCTA.let { CtaDisplayData(it.title, it.url, it.type) } 
                    ?: CtaDisplayData("", "", CtaType.NO_TYPE),
                colors = with(colorDefaults) {
                    // with(colorDefaults) puts lightDefault and darkDefault in scope, and theme
                    // comes from the run receiver; each resolveColor call takes the light value
                    // and its default, then the dark value and its default.
                    DisplayColor(
                        background = colorMapper.resolveColor(
                            theme.light.background, lightDefault,
                            theme.dark.background, darkDefault
                        ),
                        foregroundPrimary = colorMapper.resolveColor(
                            theme.light.foregroundPrimary, lightDefault,
                            theme.dark.foregroundPrimary, darkDefault
                        ),
                        foregroundSecondary = colorMapper.resolveColor(
                            theme.light.foregroundSecondary, lightDefault,
                            theme.dark.foregroundSecondary, darkDefault
                        )
                    )
                }
            )
        } ?: FlashPointsDisplayData(
            title = "",
            subtitle = "",
            image = "",
            cta = CtaDisplayData("", "", CtaType.NO_TYPE),
            colors = DisplayColor(0, 0, 0)
        )
    }
}
