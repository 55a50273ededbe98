/*
 * Maps nullable flash domain data to detail display data. The first CTA becomes the success action
 * and the second the decline action. The main colours and each confetti item are resolved through
 * ColorResolver with the injected defaults. Null input yields empty fields, NO_TYPE CTAs and zero
 * colours, including a one-entry confetti list.
 */
package com.minenex.client.mapper

import com.minenex.client.flashdata.FlashDisplayData
import com.minenex.client.flashpoints2.FlashDomainData
import com.minenex.client.theme.ColorResolver
import com.minenex.client.cta.Cta
import com.minenex.client.cta.CtaType
import com.minenex.client.flash.FlashColors
import com.minenex.client.ui.ColorDefault
import com.minenex.client.ui.CtaDisplayData
import com.minenex.client.ui.DisplayColor

class OfferDetailMapper(
    private val colorMapper: ColorResolver,
    private val colorDefaults: ColorDefault
) {
    
    fun toOfferDetail(data: FlashDomainData?): FlashDisplayData {
        return data?.run {
            FlashDisplayData(
                id = id,
                title = title,
                subtitle = subtitle,
                image = image,
                success = ctas.firstOrNull().toTextInfo(),
                decline = ctas.getOrNull(1).toTextInfo(),
                color = colors.toColorScheme(),
                // Without confetti items a single blank colour scheme is used
                confettiColors = if (confettiItems.isEmpty()) listOf(DisplayColor(0, 0, 0))
                    else confettiItems.map { it.toColorScheme() }
            )
        } ?: FlashDisplayData(
            id = "",
            title = "",
            subtitle = "",
            image = "",
            success = CtaDisplayData("", "", CtaType.NO_TYPE),
            decline = CtaDisplayData("", "", CtaType.NO_TYPE),
            color = DisplayColor(0, 0, 0),
            confettiColors = listOf(DisplayColor(0, 0, 0))
        )
    }
    
    /**
     * Shared by the main colours and every confetti item; each of the three slots is resolved from
     * its light and dark values paired with lightDefault and darkDefault.
     */
    private fun FlashColors.toColorScheme(): DisplayColor {
        with(colorDefaults) {
            return DisplayColor(
                background = colorMapper.resolveColor(
                    light.background, lightDefault,
                    dark.background, darkDefault
                ),
                foregroundPrimary = colorMapper.resolveColor(
                    light.foregroundPrimary, lightDefault,
                    dark.foregroundPrimary, darkDefault
                ),
                foregroundSecondary = colorMapper.resolveColor(
                    light.foregroundSecondary, lightDefault,
                    dark.foregroundSecondary, darkDefault
                )
            )
        }
    }
    
    /**
     * Defined on a nullable Cta, so a missing list entry maps to an empty title and link with
     * NO_TYPE, and the call sites above need no null checks.
     */
    private fun Cta?.toTextInfo() = CtaDisplayData(
        title = this?.title.orEmpty(),
        link = this?.url.orEmpty(),
        type = this?.type ?: CtaType.NO_TYPE
    )
}
