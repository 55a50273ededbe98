/*
 * A five-step rating slider: a background track with five dots, a second track of the same shape
 * clipped to the dragged range, and a round thumb button on top. Every touch goes through
 * handleTouch, which moves the thumb and the clip while dragging and, on release, animates the
 * thumb onto a stop. updateSelection reports any stop within 30 pixels to the listener with its
 * index and label. stopPositions is rebuilt in onLayout from the track's dot centres, and the
 * first layout before any touch centres the thumb and reports step 2.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.content.res.ResourcesCompat
import com.minenex.client.ui2.ViewUtils

@SuppressLint("ClickableViewAccessibility")
class FeedbackSlider : FrameLayout {

    private var listener: OnStepSelectedListener? = null

    private val labels = listOf("1", "2", "3", "4", "5")
    private val thumbSize = resources.getDimensionPixelSize(R.dimen.dp_48)
    /**
     * halfThumb converts between the thumb's left edge (thumb.x) and its centre, which is what
     * stops and clamping use.
     */
    private val halfThumb = thumbSize / 2

    private var stopPositions = listOf<Float>()
    private var laidOut = false
    /**
     * hapticReady makes feedback fire once per stop entered: it is cleared after a buzz and set
     * again only when the position leaves every stop.
     */
    private var hapticReady = true

    private lateinit var backgroundTrack: BackgroundTrack
    private lateinit var foregroundTrack: ForegroundTrack
    private val thumb: ImageButton

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)

    init {

        backgroundTrack = BackgroundTrack(context, R.color.nectar_grey)
        this.addView(backgroundTrack, createTrackParams())

        foregroundTrack = ForegroundTrack(context, R.color.nectar_purple)
        this.addView(foregroundTrack, createTrackParams())

        thumb = ImageButton(context)
        thumb.background = ResourcesCompat.getDrawable(thumb.resources, R.drawable.bg_fab_48, thumb.context.theme)
        thumb.setImageResource(R.drawable.ic_code_24px)

        this.addView(thumb, LayoutParams(thumbSize, thumbSize))
        thumb.isClickable = false
        thumb.isFocusable = false
        // Consume the event so that move and up events keep arriving
        setOnTouchListener { _, event ->
            handleTouch(this, event)
            true
        }
    }

    private fun updateSelection(x: Float, fromUser: Boolean) {
        var selected = false
        stopPositions.forEachIndexed { index, position ->
            if (position - 30 <= x && x <= position + 30) {
                listener?.onStepSelected(index, labels[index])
                selected = true
            }
        }
        if (fromUser && selected && hapticReady) {
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
            hapticReady = false
        }
        if (!selected) hapticReady = true
    }

    private fun createTrackParams(): LayoutParams {
        return LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.dp_12)
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
            // Both tracks are inset by half a thumb on each side, so the thumb centre can reach
            // the first and last dots.
            marginStart = thumbSize / 2
            marginEnd = thumbSize / 2
        }
    }

    companion object {
        private fun handleTouch(slider: FeedbackSlider, event: MotionEvent) {
            // Any touch sets this, so later layout changes no longer recentre the thumb or report
            // step 2.
            slider.laidOut = true
            if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
                // Subtracting halfThumb turns the clamped x into both the thumb's left edge and a
                // coordinate inside the tracks, which start halfThumb in from the left.
                slider.foregroundTrack.updateClip(slider.clampThumbX(event.x) - slider.halfThumb)
                slider.thumb.x = slider.clampThumbX(event.x) - slider.halfThumb
                slider.updateSelection(event.x, true)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                val target = slider.clampThumbX(event.x)
                // Snap to the first stop past the release point, or to the one before it when that is closer
                val nearest = run {
                    // With stops at 30, 130 and 230 and a release at 170, the first stop past it
                    // is 230, and 170 - 130 = 40 < 60 = 230 - 170, so the thumb snaps to 130.
                    slider.stopPositions.forEachIndexed { index, position ->
                        if (target < position) {
                            if (!(position >= 0f)) return@run position.toInt()
                            // Clamping keeps target at or above the first stop, both being
                            // halfThumb plus the dot radius, so index 0 never reaches this lookup.
                            val previous = slider.stopPositions[index - 1]
                            return@run if (target - previous < position - target) previous.toInt() else position.toInt()
                        }
                    }
                    // A release past every stop snaps to the last one.
                    slider.stopPositions.last().toInt()
                }
                slider.foregroundTrack.updateClip(slider.clampThumbX(event.x) - slider.halfThumb.toFloat())
                // While the thumb overshoots and settles, each frame moves the clip and rechecks
                // stops with fromUser false, so the listener hears the settled step without
                // haptics.
                slider.thumb.animate()
                    .x(nearest - slider.halfThumb.toFloat())
                    .setInterpolator(OvershootInterpolator(2f))
                    .setDuration(200)
                    .setUpdateListener {
                        // thumb.x + halfThumb is the thumb centre; the overshoot can carry it past
                        // the ends, so it is clamped again.
                        slider.foregroundTrack.updateClip(slider.clampThumbX(slider.thumb.x + slider.halfThumb) - slider.halfThumb)
                        slider.updateSelection(slider.thumb.x + slider.halfThumb, false)
                    }
                    .start()
            }
        }
    }

    private fun clampThumbX(x: Float): Float {
        // The centre is held halfThumb plus the dot radius from either edge, the same distance at
        // which the first stop lies.
        val offset = halfThumb + backgroundTrack.getRadius()
        return when {
            x < offset -> offset
            x > measuredWidth - offset -> measuredWidth - offset
            else -> x
        }
    }

    fun setListener(rateListener: OnStepSelectedListener?) {
        listener = rateListener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // super.onLayout has already laid out the tracks, so their dot centres are current; adding
        // the start margin moves them into this view's coordinates.
        if (changed) {
            if (!laidOut) {
                // The thumb is centred and index 2 (label "3"), the middle of five, is reported.
                thumb.x = measuredWidth / 2f - halfThumb
                listener?.onStepSelected(2, labels[2])
            }
            stopPositions = backgroundTrack.getDotCenters().map { it + ((backgroundTrack.layoutParams as? MarginLayoutParams)?.marginStart ?: 0) }
        }
    }

    open inner class BackgroundTrack(context: Context, colorRes: Int) : View(context) {

        private val dotCount = 5
        private val dotCenters = arrayListOf<Float>()
        private val trackPadding = resources.getDimensionPixelSize(R.dimen.dp_4)
        private val dotRadius = resources.getDimensionPixelSize(R.dimen.dp_12).toFloat() / 2

        private val trackPaint = Paint().apply {
            color = ViewUtils.getThemeColor(context, colorRes)
        }

        private val dotPaint = Paint().apply {
            color = ViewUtils.getThemeColor(context, colorRes)
            style = Paint.Style.FILL
        }

        private val trackRect = RectF(0f, 0f, 0f, 0f)

        fun getRadius() = dotRadius

        fun getDotCenters(): ArrayList<Float> {
            return dotCenters
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawRect(trackRect, trackPaint)

            for (dot in 0 until dotCount) {
                // Dots are drawn at y = dotRadius, the vertical centre, because the track height
                // and the dot diameter come from the same dimension.
                canvas.drawCircle(dotCenters[dot], dotRadius, dotRadius, dotPaint)
            }
        }

        final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val offset = dotRadius
            // Dots span from one radius in to one radius from the end; width 400 and radius 6 give
            // spacing (400 - 12) / 4 = 97 and centres 6, 103, 200, 297 and 394.
            val spacing = (measuredWidth - (offset * 2)) / (dotCount - 1)
            dotCenters.clear()
            for (i in 0 until dotCount) dotCenters.add((i * spacing) + offset)
        }

        final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            // The bar is trackPadding tall and centred vertically; height 24 and trackPadding 8
            // give top 8 and bottom 16.
            val pad = (measuredHeight - trackPadding) / 2f
            trackRect.right = measuredWidth.toFloat()
            trackRect.top = pad
            trackRect.bottom = pad + trackPadding
        }
    }

    inner class ForegroundTrack(context: Context, colorRes: Int) : BackgroundTrack(context, colorRes) {

        private val clipRect = RectF(0f, 0f, 50f, 50f)
        private val clipPath = Path()

        fun updateClip(newX: Float) {
            // The clip always covers the middle dot and runs to newX on whichever side it lies;
            // width 400, radius 6 and newX 300 clip from 194 to 300, and newX 100 clips from 100
            // to 206.
            val centerPoint = measuredWidth / 2
            if (newX > centerPoint) {
                clipRect.apply {
                    left = (measuredWidth / 2) - getRadius()
                    right = newX
                }
            } else {
                clipRect.apply {
                    left = newX
                    right = (measuredWidth / 2) + getRadius()
                }
            }
            clipPath.reset()
            clipPath.addRect(clipRect, Path.Direction.CW)
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            // Clipping before super.onDraw limits the inherited bar and dots to that range; the
            // path is empty until the first updateClip, so nothing of this track shows before a
            // touch.
            canvas.clipPath(clipPath)
            super.onDraw(canvas)
        }
    }

    /**
     * Receives the step index from 0 to 4 and its label, and may be called many times for the same
     * step while dragging or animating.
     */
    interface OnStepSelectedListener {
        fun onStepSelected(position: Int, label: String)
    }
}
