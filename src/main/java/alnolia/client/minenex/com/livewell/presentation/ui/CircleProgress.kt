/*
 * Draws a progress arc that starts at the top of the view and sweeps clockwise, with an optional
 * dot at its end. Colours and stroke width come from a Configuration, applied at construction and
 * again through updateConfiguration; setProgress turns a 0–100 value into the sweep and dot angle
 * and requests a redraw for onDraw.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

internal class CircleProgress (context: Context, widgetConfiguration: Configuration) : View(context) {

    private lateinit var progressPaint: Paint
    private lateinit var dotPaint: Paint
    private var strokeSize = 0f
    private var inset = 0f
    private var dotRadius = 0f
    private var arcAngle = 0f
    private var dotAngle = 0f
    private var showDot = false

    init {
        inset = strokeSize / 2
        dotRadius = strokeSize / 2 - strokeSize / 7
        arcAngle = 1f
        showDot = true
        setValuesFromConfiguration(widgetConfiguration)
    }

    fun updateConfiguration(newConfiguration: Configuration) {
        setValuesFromConfiguration(newConfiguration)
        invalidate()
    }

    private fun setValuesFromConfiguration(configuration: Configuration) {
        strokeSize = configuration.strokeInPixels.toFloat()
        // Insetting by half the stroke keeps the stroke inside the view's bounds, and dotRadius
        // leaves a margin so the dot fits within the stroke: a 14 px stroke gives a 5 px dot
        // radius (7 − 2).
        inset = strokeSize / 2
        dotRadius = strokeSize / 2 - strokeSize / 7
        progressPaint = Paint().apply {
            color = configuration.progressColor
            strokeWidth = strokeSize
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        dotPaint = Paint().apply {
            color = configuration.dotColor
            isAntiAlias = true
        }
    }

    fun setProgress(progress: Float, showDot: Boolean) {
        convertProgressToArcAngle(progress)
        convertProgressToDotPosition(progress)
        this.showDot = showDot
        invalidate()
    }

    private fun convertProgressToArcAngle(progress: Float) {
        // Progress is on a 0–100 scale and times 3.6 gives degrees, so 25 sweeps 90°; zero still
        // sweeps 1° so the round cap draws a visible stub.
        arcAngle = if (progress == 0f) {
            1f
        } else {
            (progress * 3.6).toFloat()
        }
    }

    private fun convertProgressToDotPosition(progress: Float) {
        // The dot uses the same sweep shifted by 270°, the arc's start, so progress 25 gives 360°:
        // cos 1 and sin 0 place the dot at the three o'clock end of the arc.
        dotAngle = if (progress == 0f) {
            1f
        } else {
            (progress * 3.6).toFloat()
        } + 270f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.drawArc(
            inset,
            inset,
            measuredWidth - inset,
            measuredHeight - inset,
            270f,
            arcAngle,
            false,
            progressPaint
        )

        if (showDot) {
            val clipBounds = RectF(canvas?.clipBounds)
            val px = clipBounds.centerX()
            val py = clipBounds.centerY()
            // The dot sits on the stroke's centre line at radius half the width minus the inset;
            // measuredWidth / 2 is integer division, so a 101 px width gives 50.
            val dotX = (px + (measuredWidth / 2 - inset) * cos(Math.toRadians(dotAngle.toDouble()))).toFloat()
            val dotY = (py + (measuredWidth / 2 - inset) * sin(Math.toRadians(dotAngle.toDouble()))).toFloat()

            canvas?.drawCircle(dotX, dotY, dotRadius, dotPaint)
        }
    }
}
