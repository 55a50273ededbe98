/*
 * Moves one particle per update call: gravity accumulates in the velocity, which is added into the
 * caller's scratch vector and damped before moving the position. A millisecond lifetime then fades
 * alpha or zeroes it. Rotation, the fade cycle, packed color and visibility are then recomputed.
 */
package com.minenex.client.particles

import android.graphics.Rect
import com.minenex.client.graphics.Shape
import com.minenex.client.graphics.Vector
import kotlin.math.abs

class Particle(val position: Vector, private val baseColor: Int, val initialSize : Float,
               private val mass: Float, val shape: Shape, private var lifetime: Long,
               private val fadeOut : Boolean, private val scratch: Vector, private val damping: Float,
               private val fadeRate: Float, private val spinSpeed: Float, private val timeScale: Float) {

    var rotation : Float = 0f
        private set

    var fade : Float = 0f
        private set

    var color : Int = 0
        private set

    var alpha: Int = 255
        private set

    var visible: Boolean = true
        private set

    private val velocity: Vector = Vector(0f, 0f)
    private val force: Vector = Vector(0f, gravity)
    private var remainingFade : Float = initialSize

    private var timeStep : Float = 60f;

    val expired: Boolean
     get() {
        return alpha <= 0
    }

    fun update(deltaTime: Float, drawArea: Rect) {
        velocity.addScaled(force, (1f / mass))
        // For any positive deltaTime, deltaTime * timeStep is 1 (0.016 gives 62.5), so later steps
        // move a fixed amount per frame; a zero deltaTime makes it 0.
        timeStep = if (deltaTime > 0f) 1 / deltaTime else 60f
        // Falling below the draw area expires the particle at once, before it moves.
        if (position.y > drawArea.height()) {
            alpha = 0
            return;
        }

        scratch.add(velocity)
        scratch.scale(damping)
        position.addScaled(scratch, deltaTime * timeStep * timeScale)

        lifetime -= (deltaTime * 1000).toLong()
        if (lifetime <= 0) {
            if (fadeOut) {
                // When fading, alpha drops by 5 per frame, so 255 reaches 0 after 51 frames.
                alpha = (alpha - (5 * deltaTime * timeStep).toInt()).coerceAtLeast(0)
            } else
                alpha = 0
        }

        rotation += (spinSpeed * deltaTime * timeStep)
        if (rotation >= 360f)
            rotation = 0f

        remainingFade -= abs(fadeRate) * deltaTime * timeStep
        if (remainingFade < 0) {
            remainingFade = initialSize;
        }
        // Goes from 1 down to 0 and back up to 1 over each fade cycle
        fade = abs((remainingFade / initialSize) - 0.5f) * 2

        // Puts the current alpha into the top byte and keeps the base color's RGB.
        color = (alpha shl 24) or (baseColor and 0x00FFFFFF)


        visible = drawArea.contains(position.x.toInt(), position.y.toInt())
    }

    companion object {
        val gravity = 0.02f
    }
}
