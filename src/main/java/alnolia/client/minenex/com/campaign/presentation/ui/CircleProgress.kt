/*
 * Draws a progress arc clockwise from the top of the view, plus an optional dot at the arc's
 * leading end. applyConfiguration sets the stroke width, paints and dot size, and it must run
 * before the first draw because onDraw reads the lateinit trackPaint. setProgress turns progress
 * into angles and requests a redraw.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.minenex.client.badge.ProgressConfiguration

internal class CircleProgress : View {
    private var sweepAngle = MIN_SWEEP_ANGLE
    private var angle = 0F
    private lateinit var trackPaint: Paint
    private lateinit var dotPaint: Paint
    private var strokeWidth: Float = 0f
    private var dotRadius: Float = 0f
    private var showDot: Boolean = true
    /**
     * Half the stroke width. The arc is inset by this much so the thick stroke stays inside the
     * view, and it stays 0 until applyConfiguration supplies a stroke.
     */
    private var radius = strokeWidth / 2

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        radius = strokeWidth / 2
        dotRadius = radius - (strokeWidth / 7)
    }

    /**
     * For example, progress 25 of total 100 is 25 percent, which gives a 90 degree sweep and a dot
     * angle of 90 + 270 = 360, the right side of the circle. Zero progress still draws a 1 degree
     * sweep with the dot at 270.5 degrees, so an empty arc shows as a point.
     */
    fun setProgress(progress: Float, total: Int, showDot: Boolean) {
        val progressPercent = (progress / total) * FULL_CIRCLE_PERCENT

        sweepAngle = if (progressPercent == 0f) MIN_SWEEP_ANGLE else (progressPercent * FULL_CIRCLE_FACTOR).toFloat()
        angle = (if (progressPercent == 0f) MIN_PROGRESS_DISPLAY_DOT_ANGLE else (progressPercent * FULL_CIRCLE_FACTOR).toFloat()) + CIRCLE_START

        this.showDot = showDot
        invalidate()
    }

    fun applyConfiguration(newConfiguration: ProgressConfiguration) {
        strokeWidth = newConfiguration.strokeInPixels.toFloat()
        radius = strokeWidth / 2
        // With a 14 px stroke the radius is 7 and the dot radius is 5, so the dot sits inside the
        // stroke.
        dotRadius = radius - (strokeWidth / 7)

        trackPaint = Paint().apply {
            color = newConfiguration.progressColor
            strokeWidth = this@CircleProgress.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        dotPaint = Paint().apply {
            color = newConfiguration.dotColor
            isAntiAlias = true
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = radius
        val end = measuredWidth - radius
        val bottom = measuredHeight - radius

        canvas.drawArc(start, start, end, bottom, CIRCLE_START, sweepAngle, false, trackPaint)

        if (showDot) {
            val clipBounds = RectF(canvas.clipBounds)
            val centerOfClipBoundsX = clipBounds.centerX()
            val centerOfClipBoundsY = clipBounds.centerY()
            // Canvas angles grow clockwise because y points down, so 270 degrees puts the dot at
            // the top, where the arc starts.
            val angleForCircleDrawing = Math.toRadians(angle.toDouble())

            // The distance from the centre to the middle of the stroke, measured across the width,
            // which is the path the arc follows.
            val dotDistance = (measuredWidth / 2 - radius).toDouble()
            val x = (centerOfClipBoundsX + dotDistance * Math.cos(angleForCircleDrawing)).toFloat()
            val y = (centerOfClipBoundsY + dotDistance * Math.sin(angleForCircleDrawing)).toFloat()
            canvas.drawCircle(x, y, dotRadius, dotPaint)
        }
    }

    private companion object {
        const val CIRCLE_START = 270F
        const val FULL_CIRCLE_PERCENT = 100F
        const val FULL_CIRCLE_FACTOR = 3.6
        const val MIN_SWEEP_ANGLE = 1F
        const val MIN_PROGRESS_DISPLAY_DOT_ANGLE = 0.5F
    }
}
