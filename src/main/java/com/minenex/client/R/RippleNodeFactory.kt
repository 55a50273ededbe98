/*
 * Chooses how ripples are drawn for a composable by walking from LocalView up to the nearest
 * ViewGroup. In edit mode it remembers a CommonRippleInstance drawn purely in Compose, otherwise a
 * RippleIndication attached to that group. The remember keys are the interaction source and this
 * factory, plus the group for the view-based instance. A change to bounded or radius alone
 * therefore keeps the old instance, while color and rippleAlpha stay live through their State.
 */
package com.minenex.client.R

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp

class RippleNodeFactory(
    bounded: Boolean,
    radius: Dp,
    color: State<Color>
) : BaseRipple(bounded, radius, color) {
    @Composable
    override fun rememberUpdatedInstance(
        interactionSource: InteractionSource,
        bounded: Boolean,
        radius: Dp,
        color: State<Color>,
        rippleAlpha: State<RippleAlpha>
    ): RippleInstance {
        var view = LocalView.current
        // Walk up to the nearest ViewGroup that can host the ripples.
        while (view !is ViewGroup) {
            val parent = view.parent
            require(parent is View) {
                "Couldn't find a valid parent for $view. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
            }
            view = parent
        }
        val group = view as ViewGroup

        return if (group.isInEditMode) {
            remember(interactionSource, this) {
                CommonRippleInstance(bounded, radius, color, rippleAlpha)
            }
        } else {
            remember(interactionSource, this, group) {
                RippleIndication(bounded, radius, color, rippleAlpha, group)
            }
        }
    }
}
