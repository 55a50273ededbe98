package com.minenex.client.usecase2

import com.minenex.client.subscription.ApiResponse
import com.minenex.client.flashpoints.FlashPointsUtils
import com.minenex.client.flashpoints2.FlashDomainData
import com.minenex.client.model.Cta
import com.minenex.client.model.CtaType
import com.minenex.client.model.ColorSet
import com.minenex.client.model.ThemeColors
import alnolia.client.minenex.com.bonus.data.repository.FlashRepository

class FlashUseCase(
    private val repository: FlashRepository,
    private val mapper: FlashPointsUtils
) {
    suspend fun getFlash(): ApiResponse<FlashDomainData> {
        // Only the data is kept; the repository error is not passed on to the caller.
        val response = repository.getFlash().data
        // With no overlay or no launchData, a placeholder of empty strings and lists is returned
        // rather than null, so callers see an empty overlayId.
        val flashDomainData = response?.let { overlay ->
            overlay.launchData?.let { launchData ->
                val colors = launchData.colors
                // Null CTA text or url becomes an empty string, and each confetti item keeps only
                // its light and dark background colours.
                FlashDomainData(
                    overlayId = overlay.id,
                    title = launchData.body.title,
                    subtitle = launchData.body.subtitle,
                    imageUrl = launchData.body.imageURL,
                    ctas = launchData.ctas.map { cta ->
                        Cta(
                            text = cta.text ?: "",
                            url = cta.url ?: "",
                            ctaType = CtaType.fromString(cta.type)
                        )
                    },
                    themeColors = ThemeColors(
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
                        ThemeColors(
                            light = ColorSet(items.light.backgroundColor),
                            dark = ColorSet(items.dark.backgroundColor),
                        )
                    }
                )
            }
        } ?: FlashDomainData(
            overlayId = "",
            title = "",
            subtitle = "",
            imageUrl = "",
            ctas = emptyList(),
            themeColors = ThemeColors(
                light = ColorSet("", "", ""),
                dark = ColorSet("", "", "")
            ),
            confettiItems = emptyList()
        )
        return ApiResponse(flashDomainData)
    }

    suspend fun getFlashPoints(
        overlay: String,
        domain: String,
    ) = repository.getFlashPoints(overlay, domain)
}
