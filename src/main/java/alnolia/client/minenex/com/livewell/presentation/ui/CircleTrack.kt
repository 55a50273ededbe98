/*
 * Draws the full background ring behind the progress arc, using the track colour and stroke width
 * from a Configuration and redrawing when updateConfiguration supplies a new one.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

internal class CircleTrack (context: Context, widgetConfiguration: Configuration) : View(context) {

    private lateinit var trackPaint: Paint
    private var strokeSize = 0f

    init {
        resolveValues(widgetConfiguration)
    }

    fun updateConfiguration(newConfiguration: Configuration) {
        resolveValues(newConfiguration)
        invalidate()
    }

    private fun resolveValues(configuration: Configuration) {
        strokeSize = configuration.strokeInPixels.toFloat()
        trackPaint = Paint().apply {
            color = configuration.trackColor
            strokeWidth = strokeSize
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Subtracting half the stroke from the radius keeps the ring inside the view; centre and
        // radius both come from the measured size.
        canvas?.drawCircle(measuredWidth / 2f, measuredHeight / 2f, measuredHeight / 2f - strokeSize / 2, trackPaint)
    }

}
