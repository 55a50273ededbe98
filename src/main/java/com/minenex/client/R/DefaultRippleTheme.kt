/*
 * Supplies black as the default ripple color, and picks the light alpha set when v.e returns more
 * than 0.5 for black, the dark set otherwise.
 */
package com.minenex.client.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.minenex.client.l0.v

private object DefaultRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        val color = Color.Black
        v.e(color)
        return color
    }

    @Composable override fun rippleAlpha(): RippleAlpha =
        if (v.e(Color.Black) > 0.5f) {
            LightRippleAlpha
        } else {
            DarkRippleAlpha
        }
}
