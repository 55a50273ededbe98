/*
 * Shows up to three wellness targets in an inflated layout and opens a detail screen when one is
 * tapped. `setData` drives everything. For each entry it picks one of three display modes from the
 * completion and lock flags, and reveals the view found by the entry's position. It then installs
 * click listeners on the three fixed containers, which map each target's flags to a color theme
 * and a detail state before handing off to `TargetActivity.start`. This class only ever sets views
 * to `VISIBLE`, so a view revealed by an earlier call stays shown after a later one.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import alnolia.client.minenex.com.livewell.R
import alnolia.client.minenex.com.livewell.presentation.model.LiveWellDisplayData

class TargetsOverviewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing `this` with `true` attaches the inflated views as children of this
        // `FrameLayout`, which is why the `findViewById` calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_targets_overview, this, true)
    }

    /**
     * Completion is checked first, so a complete target shows its points even when it is also
     * locked. The listeners read `data` by fixed position only when tapped, so tapping a container
     * needs at least that many entries. Entries past the third reuse the third slot's views.
     */
    fun setData(data: List<LiveWellDisplayData.DisplayTarget>) {
        data.forEachIndexed { index, displayTarget ->
            if (displayTarget.isComplete) {
                showCompleteTarget(index, displayTarget.pointsOnComplete)
            } else if (displayTarget.isLocked || displayTarget.isComplete) {
                showLockedTarget(index, displayTarget.pointsOnComplete)
            } else showActiveTarget(index, displayTarget)
        }

        findViewById<FrameLayout>(R.id.target1Container).setOnClickListener {
            data[0].run {
                // The first target always uses purple; the second and third switch to putty when
                // locked.
                openTargetDetails(TargetActivity.Companion.ColorTheme.PURPLE,
                    hasCompleted = isComplete,
                    isLocked = isLocked,
                    stepsTotal = steps,
                    stepsComplete = progress,
                    title = title,
                    detail = description)
            }
        }
        findViewById<FrameLayout>(R.id.target2Container).setOnClickListener {
            data[1].run {
                openTargetDetails(
                    if (isLocked) TargetActivity.Companion.ColorTheme.PUTTY else TargetActivity.Companion.ColorTheme.GREEN,
                    hasCompleted = isComplete,
                    isLocked = isLocked,
                    stepsTotal = steps,
                    stepsComplete = progress,
                    title = title,
                    detail = description)
            }
        }
        findViewById<FrameLayout>(R.id.target3Container).setOnClickListener {
            data[2].run {
                openTargetDetails(
                    if (isLocked) TargetActivity.Companion.ColorTheme.PUTTY else TargetActivity.Companion.ColorTheme.YELLOW,
                    hasCompleted = isComplete,
                    isLocked = isLocked,
                    stepsTotal = steps,
                    stepsComplete = progress,
                    title = title,
                    detail = description)
            }
        }
    }

    private fun showActiveTarget(
        index: Int, displayTarget: LiveWellDisplayData.DisplayTarget
    ) {
        getTargetByIndex(index).run {
            visibility = View.VISIBLE
            // Animates from 0 to the percentage done, with 200 as the last argument. For example,
            // 3 of 10 steps gives 3f / 10 * 100 = 30f. Converting to float before dividing stops
            // integer division from truncating the ratio to 0.
            animateProgressTo(
                0f,
                displayTarget.progress.toFloat() / displayTarget.steps * 100,
                200
            )
            setSteps(displayTarget.steps)
        }
    }

    private fun showCompleteTarget(index: Int, points: Int) {
        when (index) {
            0 -> {
                findViewById<TargetCompleteView>(R.id.targetComplete1)
            }
            1 -> {
                findViewById<TargetCompleteView>(R.id.targetComplete2)
            }
            else -> {
                findViewById<TargetCompleteView>(R.id.targetComplete3)
            }
        }.run {
            visibility = View.VISIBLE
            setPoints(points)
        }
    }

    private fun showLockedTarget(index: Int, points: Int) {
        when (index) {
            0 -> {
                findViewById<TextView>(R.id.lockedTarget1)
            }
            1 -> {
                findViewById<TextView>(R.id.lockedTarget2)
            }
            else -> {
                findViewById<TextView>(R.id.lockedTarget3)
            }
        }.run {
            visibility = View.VISIBLE
            // A locked target shows only the points it awards, so 50 becomes "+50".
            text = "+$points"
        }
    }

    /**
     * Indexes 0 and 1 pick their own views; any other index, including a negative one, falls
     * through to the third.
     */
    private fun getTargetByIndex(index: Int) = when (index) {
        0 -> {
            findViewById<TargetTrackerView>(R.id.activeTarget1)
        }
        1 -> {
            findViewById<TargetTrackerView>(R.id.activeTarget2)
        }
        else -> {
            findViewById<TargetTrackerView>(R.id.activeTarget3)
        }
    }

    /**
     * Completion takes priority over the lock flag. A locked, uncompleted target maps to `DEFAULT`
     * and everything else to `STARTED`.
     */
    private fun resolveState(hasCompleted: Boolean, isLocked: Boolean) =
        when {
            hasCompleted -> TargetActivity.Companion.TargetState.COMPLETED
            isLocked -> TargetActivity.Companion.TargetState.DEFAULT
            else -> TargetActivity.Companion.TargetState.STARTED
        }

    private fun openTargetDetails(colorTheme: TargetActivity.Companion.ColorTheme,
        hasCompleted: Boolean,
        isLocked: Boolean,
        stepsTotal: Int = 10,
        stepsComplete: Int = 0,
        title: String,
        detail: String) {
        // Callers pass the target's own step counts; the defaults are 10 total and 0
        // complete.
        TargetActivity.start(context,
            colorTheme,
            resolveState(hasCompleted, isLocked),
            stepsTotal,
            stepsComplete,
            title,
            detail)
    }
}
