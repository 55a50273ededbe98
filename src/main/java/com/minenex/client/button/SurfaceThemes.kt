/*
 * Wraps content in a MaterialTheme whose colors follow the darkTheme flag, which defaults to the
 * system setting, and whose typography comes from TextStyleDefaults.defaults. Both palettes are
 * built on every call, because their ThemeTokens and colorResource lookups run in composition, and
 * only the chosen one is passed on.
 */
package com.minenex.client.button

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.ga.loyalty.android.nectar.activities.R

object SurfaceThemes {
    @Composable
    fun themedSurface(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        // Dark palette: black background and surface with white content on them, while onError is
        // black.
        val colorPalette1 =
            Colors(
                primary = ThemeTokens.primary(),
                primaryVariant = ThemeTokens.primaryVariant(),
                secondary = ThemeTokens.secondary(),
                secondaryVariant = ThemeTokens.secondaryVariant(),
                background = Color.Black,
                surface = Color.Black,
                error = ThemeTokens.error(),
                onPrimary = Color.White,
                onSecondary = Color.White,
                onBackground = Color.White,
                onSurface = Color.White,
                onError = Color.Black,
                isLight = false,
            )

        // Light palette: primary comes from the purple text color, and content on primary uses the
        // dark monochrome text color rather than white.
        val colorPalette2 =
            Colors(
                primary = colorResource(R.color.text_nectar_purple),
                primaryVariant = ThemeTokens.primaryVariant(),
                secondary = ThemeTokens.secondary(),
                secondaryVariant = ThemeTokens.secondaryVariant(),
                background = Color.White,
                surface = Color.White,
                error = ThemeTokens.error(),
                onPrimary = colorResource(R.color.text_monochrome_dark),
                onSecondary = Color.White,
                onBackground = Color.Black,
                onSurface = Color.Black,
                onError = Color.White,
                isLight = true,
            )

        // content is composed inside this theme, so MaterialTheme.colors read within it return the
        // chosen palette.
        MaterialTheme(
            colors = if (darkTheme) colorPalette1 else colorPalette2,
            typography = TextStyleDefaults.defaults,
            shapes = Empty.shapes(),
            content = content,
        )
    }
}
