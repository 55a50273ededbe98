/*
 * Resolves a light and dark pair of colour strings into one colour Int for the current theme. map
 * takes the background, primary and secondary entries of each palette and passes each pair through
 * resolveValue. resolveValue asks the preference checker whether dark mode is on, then parses the
 * matching string with a transparent fallback. Dark mode is read at mapping time, so a result does
 * not follow later theme changes.
 */
package com.minenex.client.mapping2

import com.minenex.client.audio.ColorResolver
import com.minenex.client.identity3.GenericPod
import com.minenex.client.usecase.ConnectivityChecker
import com.minenex.client.display2.ClickedItemModel

class ColourMapper(
    private val userPreferences: ConnectivityChecker,
    private val colourResolver: ColorResolver
) {

    private fun resolveValue(
        lightValue: String,
        darkValue: String,
        lightFallback: String,
        darkFallback: String,
    ): Int {
        // This is queried once per resolved colour, so the three colours of a single map call each
        // check the setting separately.
        val isDarkMode = userPreferences.isDarkModeEnabled()

        return if (isDarkMode) {
            colourResolver.parseColorOrDefault(darkValue, darkFallback)
        } else {
            colourResolver.parseColorOrDefault(lightValue, lightFallback)
        }
    }

    fun map(color: GenericPod.OfferDtoCost): ClickedItemModel.RgbColour {
        // A local wrapper that only forwards to resolveValue; the argument order is light, dark,
        // light fallback, dark fallback.
        fun resolve(light: String, dark: String, lightFallback: String, darkFallback: String): Int {
            return resolveValue(light, dark, lightFallback, darkFallback)
        }

        // The palettes carry no fallback of their own: a colour that does not parse resolves as transparent.
        val bgLight = color.light.background
        val bgDark = color.dark.background
        val bgFallLight = NO_COLOUR
        val bgFallDark = NO_COLOUR

        val textLight = color.light.primary
        val textDark = color.dark.primary
        val textFallLight = NO_COLOUR
        val textFallDark = NO_COLOUR

        val borderLight = color.light.secondary
        val borderDark = color.dark.secondary
        val borderFallLight = NO_COLOUR
        val borderFallDark = NO_COLOUR

        // Text is taken from primary and border from secondary. Example: in dark mode, a dark
        // background that parses is used as is, while an unparseable dark primary gives the
        // transparent fallback for text.
        return ClickedItemModel.RgbColour(
            background = resolve(bgLight, bgDark, bgFallLight, bgFallDark),
            text = resolve(textLight, textDark, textFallLight, textFallDark),
            border = resolve(borderLight, borderDark, borderFallLight, borderFallDark)
        )
    }

    private companion object {
        /**
         * This one fallback is shared by all six slots in map.
         */
        const val NO_COLOUR = "#00000000"
    }
}
