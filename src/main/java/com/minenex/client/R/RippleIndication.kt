/*
 * Renders ripples through an Android view hosted in a ViewGroup instead of the Compose draw scope.
 * Each draw records the current size and pixel radius, then pushes alpha, radius, size and color
 * into the active RippleHostView and draws it on the native canvas. addRipple finds or creates a
 * RippleView in the container, acquires a host from it and starts it with the values from the most
 * recent draw. Because rippleRef and visible are Compose state read during drawing, replacing the
 * host or flipping visible redraws the indication.
 */
package com.minenex.client.R

import android.view.ViewGroup
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class RippleIndication(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>,
    private val container: ViewGroup
) : RippleInstance(bounded, rippleAlpha), RememberObserver {
    private var rippleView: RippleView? = null
    private val rippleRef: MutableState<RippleHostView?> = mutableStateOf(null)
    private val visible: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Holds the size from the last draw pass; it stays Size.Zero, and resolvedRadius stays -1,
     * until the first draw runs.
     */
    private var startTime: Size = Size.Zero
    private var resolvedRadius: Int = -1

    // Flipping the state invalidates the draw pass that reads it.
    private val onInvalidateRipple = { visible.value = !visible.value }

    override fun ContentDrawScope.drawIndication() {
        startTime = size
        // An unspecified (NaN) radius is computed from the bounds; otherwise the Dp converts to
        // pixels, so 20.dp at density 2 becomes 40.
        resolvedRadius =
            if (radius.value.isNaN()) {
                calculateRippleRadius(this, bounded, size).roundToInt()
            } else {
                radius.roundToPx()
            }
        val color = color.value
        val alpha = rippleAlpha.value.pressedAlpha

        drawContent()
        drawIndicationContent(radius, color)
        drawIntoCanvas { canvas ->
            // Read so that this draw is observed for ripple invalidations.
            val isVisible = visible.value
            val ripple = rippleRef.value
            if (ripple != null) {
                ripple.update(alpha, resolvedRadius, size, color)
                ripple.draw(canvas.nativeCanvas)
            }
        }
    }

    override fun onForgotten() {
        rippleView?.onRemoved(this)
    }

    override fun onAbandoned() {
        rippleView?.onRemoved(this)
    }

    override fun onRemembered() {}

    override fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope) {
        // The first press searches the container for an existing RippleView and reuses it, adding
        // a new one only if none is found, then caches it for later presses.
        var rippleView = rippleView
        if (rippleView == null) {
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                if (child is RippleView) {
                    rippleView = child
                    break
                }
            }
            if (rippleView == null) {
                rippleView = RippleView(container.context).apply { container.addView(this) }
            }
            this.rippleView = rippleView
        }
        // Asserting non-null here lets the local be treated as non-null in the lines below.
        rippleView!!
        val ripple = rippleView.acquire(this)
        ripple.start(
            interaction,
            bounded,
            startTime,
            resolvedRadius,
            color.value,
            rippleAlpha.value.pressedAlpha,
            onInvalidateRipple
        )
        rippleRef.value = ripple
    }

    override fun removeRipple(interaction: PressInteraction.Press) {
        // Fades whichever host is current, whatever press is passed in.
        rippleRef.value?.fadeOut()
    }

    fun clearRipple() {
        rippleRef.value = null
    }
}
