/*
 * Draws the accordion arrow icon, tinted with the purple text colour, as a lambda that takes a
 * Composer and a change mask and ignores both.
 */
package com.minenex.client.challenges

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.ga.loyalty.android.nectar.activities.R

/**
 * size is used as a rotation in degrees about the icon's centre, so 180f turns the arrow upside
 * down and 0f draws it as the drawable is.
 */
internal class ArrowIconLambda(
    private val size: Float,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.how_it_works_accordion_arrow),
            contentDescription = "arrow-down",
            // The arrow is only rotated when a non-zero angle is given
            modifier = if (size == 0.0f) Modifier else Modifier.graphicsLayer(rotationZ = size),
            tint = colorResource(id = R.color.text_nectar_purple),
        )
    }
}
