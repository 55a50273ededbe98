package com.minenex.client.button

import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.ga.loyalty.android.nectar.activities.R

/** The brand colours that the themed surfaces' palettes are made of. */
object ThemeTokens {
    @Composable
    fun primary(): Color = colorResource(R.color.nectar_purple)

    @Composable
    fun primaryVariant(): Color = colorResource(R.color.nectar_dark_purple)

    @Composable
    fun secondary(): Color = colorResource(R.color.nectar_yellow)

    @Composable
    fun secondaryVariant(): Color = colorResource(R.color.putty)

    @Composable
    fun error(): Color = colorResource(R.color.nectar_red)
}

/** Material's shapes, left as they come. */
object Empty {
    fun shapes(): Shapes = Shapes()
}
