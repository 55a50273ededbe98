/*
 * Draws press ripples directly in the Compose draw scope, keeping one RippleAnimation per active
 * press in a map keyed by the press interaction. addRipple finishes every running animation,
 * registers the new one and plays it in the caller's coroutine scope. The entry is removed once
 * play returns or is cancelled, while removeRipple only finishes the animation and leaves removal
 * to that coroutine. Each draw pass paints the content, the inherited indication layer and then
 * every mapped animation tinted with the pressed alpha, and leaving the composition clears the
 * map.
 */
package com.minenex.client.R

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import com.minenex.client.weakmap.x
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommonRippleInstance(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>
) : RippleInstance(bounded, rippleAlpha), RememberObserver {
    private val interactionMap: x<PressInteraction.Press, RippleAnimation> = x()

    override fun ContentDrawScope.drawIndication() {
        val color = color.value
        drawContent()
        drawIndicationContent(radius, color)
        for (entry in interactionMap) {
            val animation = entry.value
            val alpha = rippleAlpha.value.pressedAlpha
            // A pressed alpha of zero skips the draw call rather than painting an invisible
            // ripple.
            if (alpha != 0f) {
                animation.draw(this, color.copy(alpha = alpha))
            }
        }
    }

    override fun onForgotten() {
        interactionMap.clear()
    }

    override fun onAbandoned() {
        interactionMap.clear()
    }

    override fun onRemembered() {}

    override fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope) {
        val mapIterator = interactionMap.iterator()
        while (mapIterator.hasNext()) {
            val entry = mapIterator.next()
            val ripple = entry.value
            ripple.finish()
        }
        // Only bounded ripples receive the press point; unbounded ones get null.
        val newRipple = RippleAnimation(if (bounded) interaction.pressPosition else null, radius, bounded)
        interactionMap[interaction] = newRipple
        scope.launch {
            try {
                newRipple.play()
            } finally {
                interactionMap.remove(interaction)
            }
        }
    }

    override fun removeRipple(interaction: PressInteraction.Press) {
        interactionMap[interaction]?.finish()
    }
}
