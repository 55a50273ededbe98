/*
 * Turns a possibly null flash points response into FlashPointsDomainData in which no text field is
 * null. Every missing string becomes "", a missing primary CTA becomes an untyped empty Cta, and
 * missing colours become empty ColorSets.
 */
package com.minenex.client.flashpoints

import com.minenex.client.flashpoints2.FlashPointsDomainData
import com.minenex.client.cta.Cta
import com.minenex.client.cta.CtaType
import com.minenex.client.flash.ColorSet
import com.minenex.client.flash.FlashColors
import alnolia.client.minenex.com.bonus.data.repository.api.model.FlashPointsResponse
import alnolia.client.minenex.com.bonus.data.repository.api.model.ResponseTheme

object FlashPointsMapper {
    /**
     * A null response gives the same placeholders as a response with no CTA or colours, so callers
     * can detect absence only through empty strings.
     */
    fun map(response: FlashPointsResponse?): FlashPointsDomainData {
        return if (response != null) {
            FlashPointsDomainData(
                title = response.body.title ?: "",
                subtitle = response.body.subtitle ?: "",
                image = response.body.imageURL ?: "",
                primaryCTA = if (response.primaryCTA != null) {
                    val responseCta = response.primaryCTA
                    // Only text and url get the "" default here; the type is whatever
                    // CtaType.fromValue returns for the raw value.
                    Cta(
                        title = responseCta.text ?: "",
                        url = responseCta.url ?: "",
                        type = CtaType.fromValue(responseCta.type)
                    )
                } else {
                    Cta("", "", CtaType.NO_TYPE)
                },
                theme = FlashColors(
                    light = mapTheme(response.colors?.light),
                    dark = mapTheme(response.colors?.dark)
                )
            )
        } else {
            FlashPointsDomainData(
                "",
                "",
                "",
                Cta("", "", CtaType.NO_TYPE),
                FlashColors(
                    ColorSet("", "", ""),
                    ColorSet("", "", "")
                )
            )
        }
    }

    /**
     * Used for both the light and the dark theme. A null theme, as when colors is absent, yields
     * three empty strings.
     */
    private fun mapTheme(theme: ResponseTheme?) = ColorSet(
        background = theme?.backgroundColor ?: "",
        foregroundPrimary = theme?.foregroundPrimaryColor ?: "",
        foregroundSecondary = theme?.foregroundSecondaryColor ?: ""
    )
}
