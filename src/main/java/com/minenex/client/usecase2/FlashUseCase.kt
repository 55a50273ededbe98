/*
 * Maps the flash overlay response from FlashRepository into FlashDomainData and forwards
 * flash-points requests straight to the repository. getFlash never returns null data: when the
 * response or its launch data is missing, a placeholder made of empty strings and empty lists is
 * returned with the repository error.
 */
package com.minenex.client.usecase2

import com.minenex.client.subscription.ApiResponse
import com.minenex.client.flashpoints.FlashPointsUtils
import com.minenex.client.flashpoints2.FlashDomainData
import com.minenex.client.cta.Cta
import com.minenex.client.cta.CtaType
import com.minenex.client.flash.ColorSet
import com.minenex.client.flash.FlashColors
import alnolia.client.minenex.com.bonus.data.repository.FlashRepository

class FlashUseCase(
    private val repository: FlashRepository,
    private val mapper: FlashPointsUtils
) {
    suspend fun getFlash(): ApiResponse<FlashDomainData> {
        // The repository error is passed on to the caller with the mapped data.
        val result = repository.getFlash()
        val response = result.data
        // A null overlay and an overlay without launch data both fall through to the same empty
        // placeholder below.
        val flashDomainData = response?.let { overlay ->
            overlay.launchData?.let { launchData ->
                val colors = launchData.colors
                // The id comes from the overlay, while text, image, CTAs and colours come from its
                // launch data; null CTA text or URL becomes an empty string, and each confetti
                // item keeps only its light and dark background colour.
                FlashDomainData(
                    id = overlay.id,
                    title = launchData.body.title,
                    subtitle = launchData.body.subtitle,
                    image = launchData.body.imageURL,
                    ctas = launchData.ctas.map { cta ->
                        Cta(
                            title = cta.text ?: "",
                            url = cta.url ?: "",
                            type = CtaType.fromValue(cta.type)
                        )
                    },
                    colors = FlashColors(
                        light = ColorSet(
                            colors.light.backgroundColor,
                            colors.light.foregroundPrimaryColor,
                            colors.light.foregroundSecondaryColor
                        ),
                        dark = ColorSet(
                            colors.dark.backgroundColor,
                            colors.dark.foregroundPrimaryColor,
                            colors.dark.foregroundSecondaryColor
                        )
                    ),
                    confettiItems = launchData.confettiItems.map { items ->
                        FlashColors(
                            light = ColorSet(items.light.backgroundColor),
                            dark = ColorSet(items.dark.backgroundColor),
                        )
                    }
                )
            }
        } ?: FlashDomainData(
            id = "",
            title = "",
            subtitle = "",
            image = "",
            ctas = emptyList(),
            colors = FlashColors(
                light = ColorSet("", "", ""),
                dark = ColorSet("", "", "")
            ),
            confettiItems = emptyList()
        )
        // The placeholder can arrive with or without an error, so callers that must tell real
        // content from the placeholder need to check the error or the empty fields.
        return ApiResponse(flashDomainData, result.error)
    }

    /**
     * The repository's response is returned as is, with overlay and domain passed in the same
     * order and no mapping applied.
     */
    suspend fun getFlashPoints(
        overlay: String,
        domain: String,
    ) = repository.getFlashPoints(overlay, domain)
}
