/*
 * Adds a fraction ring on top of the tracker's circle track and keeps it in step with the base
 * tracker. It forwards progress animation, configuration and completion calls to the ring as well
 * as to the superclass. A visibility flag, set through setCircleVisible, is reapplied on each
 * progress update, so the ring stays hidden once hidden.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.ProgressConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class TargetTrackerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defaultStyle: Int = 0

) : TrackerView(context,attrs,defaultStyle) {

    /**
     * Created in init, after the superclass constructor has run.
     */
    private lateinit var ring: FractionView
    /**
     * Holds the requested visibility, so that later animateProgress and showTickIfComplete calls
     * apply the same setting instead of resetting it.
     */
    private var visible = true

    init {
        // The superclass must already have inflated a view with id circleTrack; if it has not,
        // reading track.id below throws.
        val track = findViewById<CircleTrack>(R.id.circleTrack)
        ring = FractionView(context, getConfiguration()).apply {
            // MATCH_CONSTRAINT on both sides, with all four edges tied to the track, makes the
            // ring take exactly the track's bounds.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            // ConstraintSet connects views by id, so the ring needs a unique id before the
            // constraints are set.
            id = View.generateViewId()
        }
        addView(ring)
        with(ConstraintSet()) {
            // The clone is taken after addView, so the current constraints include the ring.
            // applyTo then writes the four new connections back into this layout.
            clone(this@TargetTrackerView)
            connect(ring.id, ConstraintSet.TOP, track.id, ConstraintSet.TOP, 0)
            connect(ring.id, ConstraintSet.START, track.id, ConstraintSet.START, 0)
            connect(ring.id, ConstraintSet.END, track.id, ConstraintSet.END, 0)
            connect(ring.id, ConstraintSet.BOTTOM, track.id, ConstraintSet.BOTTOM, 0)
            applyTo(this@TargetTrackerView)
        }
    }

    override fun animateProgress(
        fromValue: Int, toValue: Int, total: Int, duration: Long, onEnd: () -> Unit
    ) {
        ring.visibility = if (visible) View.VISIBLE else View.GONE
        // The numerator is set to the end value first; the animation then runs from fromValue to
        // toValue over the same duration as the base tracker.
        ring.setNumerator(toValue)
        ring.animateNumerator(fromValue, toValue, duration)
        super.animateProgress(fromValue, toValue, total, duration, onEnd)
    }

    override fun setConfiguration(configuration: ProgressConfiguration) {
        ring.setConfiguration(configuration)
        super.setConfiguration(configuration)
    }

    override fun showTickIfComplete(progress: Int, max: Int) {
        super.showTickIfComplete(progress, max)
        ring.visibility = if (visible) View.VISIBLE else View.GONE
        ring.setNumerator(progress)
    }

    fun setCircleVisible(circleVisible: Boolean) {
        visible = circleVisible
        ring.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * This sets the ring's denominator, not its numerator.
     */
    fun setRingValue(value: Int) {
        ring.setDenominator(value)
    }
}
