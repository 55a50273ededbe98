/*
 * Extends TrackerView with an inner tracker laid over the circle track and kept in step with the
 * outer one. The inner tracker receives every configuration change and the current progress, and
 * is hidden once progress equals the total. The init block creates and constrains it, and
 * animateProgress, showTickIfComplete and setConfiguration forward their values to it alongside
 * the superclass calls.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.ProgressConfiguration

class BadgeTrackerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : TrackerView(context, attributeSet, defStyleAttr) {
    private var innerTracker: InnerTrackerView

    init {
        val circle = findViewById<CircleTrack>(R.id.circleTrack)

        innerTracker = InnerTrackerView(context, getConfiguration())
        // Zero size in a ConstraintLayout means match constraints, so with all four edges tied to
        // circleTrack the inner tracker takes the circle's bounds.
        innerTracker.layoutParams = ConstraintLayout.LayoutParams(0, 0)
        // A generated id is needed so the ConstraintSet can address the new child.
        innerTracker.id = View.generateViewId()
        addView(innerTracker)

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.connect(innerTracker.id, ConstraintSet.TOP, circle.id, ConstraintSet.TOP, 0)
        constraintSet.connect(innerTracker.id, ConstraintSet.START, circle.id, ConstraintSet.START, 0)
        constraintSet.connect(innerTracker.id, ConstraintSet.END, circle.id, ConstraintSet.END, 0)
        constraintSet.connect(innerTracker.id, ConstraintSet.BOTTOM, circle.id, ConstraintSet.BOTTOM, 0)
        constraintSet.applyTo(this)

        innerTracker.updateConfiguration(getConfiguration())
    }

    override fun animateProgress(start: Int, progress: Int, total: Int, duration: Long, onUpdated: () -> Unit) {
        val inner = innerTracker
        // The inner progress is set right away, while its visibility is decided in the wrapped
        // callback: 5 of 5 hides it, 3 of 5 keeps it. Then onUpdated runs.
        inner.setProgress(progress)
        inner.visibility = View.VISIBLE
        super.animateProgress(start, progress, total, duration) {
            innerTracker.visibility = if (progress != total) View.VISIBLE else View.GONE
            onUpdated()
        }
    }

    override fun setConfiguration(configuration: ProgressConfiguration) {
        innerTracker.updateConfiguration(configuration)
        super.setConfiguration(configuration)
    }

    override fun showTickIfComplete(progress: Int, total: Int) {
        super.showTickIfComplete(progress, total)
        innerTracker.setProgress(progress)
        innerTracker.visibility = if (progress != total) View.VISIBLE else View.GONE
    }

    fun setInnerValue(value: Int) {
        innerTracker.setTotal(value)
    }
}
