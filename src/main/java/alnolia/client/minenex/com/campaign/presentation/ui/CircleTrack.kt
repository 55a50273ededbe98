/*
 * Draws the full background ring behind a progress arc, using the track color and stroke width
 * from applyConfiguration. That method must be called before the first draw, because trackPaint is
 * lateinit.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.minenex.client.badge.ProgressConfiguration

internal class CircleTrack : View {
    private var strokeWidth: Float = 0f
    private lateinit var trackPaint: Paint

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    fun applyConfiguration(newConfiguration: ProgressConfiguration) {
        strokeWidth = newConfiguration.strokeInPixels.toFloat()

        trackPaint = Paint().apply {
            color = newConfiguration.trackColor
            strokeWidth = this@CircleTrack.strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = measuredWidth / HALF.toFloat()
        val centerY = measuredHeight / HALF.toFloat()
        // The radius comes from the height, less half the stroke, so the ring fits vertically. For
        // example, a height of 100 and a stroke of 10 give a radius of 45.
        val radius = measuredHeight / HALF.toFloat() - strokeWidth / HALF
        canvas.drawCircle(centerX, centerY, radius, trackPaint)
    }

    private companion object {
        const val HALF = 2
    }
}
