/*
 * Implements ColorResolver by checking settings.isDarkMode on every call and handing the chosen
 * variant to the palette. resolveColor takes the colour and its fallback from the same mode, so a
 * dark colour is never paired with a light fallback.
 */
package com.minenex.client.theme

import com.minenex.client.usecase.ConnectivityChecker

class ThemeColorResolver(
    private val settings: ConnectivityChecker,
    private val palette: com.minenex.client.audio.ColorResolver,
) : ColorResolver {
    override fun resolveColor(
        lightColor: String,
        lightFallback: String,
        darkColor: String,
        darkFallback: String,
    ): Int {
        // Read once so both choices below use the same mode even if the setting changes during the
        // call.
        val isDarkMode = settings.isDarkMode
        val color = if (isDarkMode) darkColor else lightColor
        val fallback = if (isDarkMode) darkFallback else lightFallback
        return palette.parseColorOrDefault(color, fallback)
    }

    override fun resolveColorById(
        colorResId: Int,
        lightColor: String,
        darkColor: String,
    ): Int {
        val color = if (settings.isDarkMode) darkColor else lightColor
        // The resource id is passed as is; only the string is chosen by mode.
        return palette.resolveColor(colorResId, color)
    }
}
