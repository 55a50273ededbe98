/*
 * Builds its ring in the constructor and keeps the ring's configuration in step with the tracker's
 * own, so styling and labels set on this view reach the ring too.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.ProgressConfiguration

/**
 * Tracker that lays a SummaryTextView ring over its circleTrack view.
 */
class SummaryCircleView : TrackerView {
    private lateinit var ring: SummaryTextView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The base constructor must already have created a child with id circleTrack, since track.id
     * is read without a null check.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val track = this@SummaryCircleView.findViewById<CircleTrack>(R.id.circleTrack)
        ring = SummaryTextView(context, getConfiguration())
        ring.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        ring.id = View.generateViewId()
        this@SummaryCircleView.addView(ring)
        val cs = ConstraintSet()
        // Cloning the current constraints first keeps those of the existing children when the set
        // is applied.
        cs.clone(this@SummaryCircleView)
        // Sides 3, 4, 6 and 7 are ConstraintSet TOP, BOTTOM, START and END. Tying all four to the
        // track with zero margin and MATCH_CONSTRAINT size makes the ring cover the track exactly.
        cs.connect(ring.id, 3, track.id, 3, 0)
        cs.connect(ring.id, 6, track.id, 6, 0)
        cs.connect(ring.id, 7, track.id, 7, 0)
        cs.connect(ring.id, 4, track.id, 4, 0)
        cs.applyTo(this@SummaryCircleView)

        ring.updateConfiguration(getConfiguration())
    }

    override fun setConfiguration(configuration: ProgressConfiguration) {
        ring.updateConfiguration(configuration)
        super.setConfiguration(configuration)
    }

    fun setLabels(label1Text: String, label2Text: String) {
        // Both arguments are 100, so every labelled circle passes an equal value and target.
        this.showTickIfComplete(100, 100)
        ring.setLabels(label1Text, label2Text)
    }
}
