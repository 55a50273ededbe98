/*
 * Shows an integer score as text, either set at once or counted from a start value by a
 * ValueAnimator while the view pops from zero scale with an overshoot. Each animation frame goes
 * through updateText, which picks the text layout from DisplayType and formats the number with
 * formatPoints. targetValue is shared between calls, so a repeat request for the same number only
 * writes the text and does not restart the animation.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatTextView
import alnolia.client.minenex.com.base.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class TickerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Grouping comes from the last group in the pattern, so digits are split by threes using the
     * default locale's separator: 1234567 becomes 1,234,567 in an English locale.
     */
    private val pointsFormat = DecimalFormat("#,###,###")
    private val pointsLabel: String
    // Last value animated to; asking for it again without force only sets the text
    private var targetValue = -1

    init {
        text = formatPoints(0, true)
        pointsLabel = context.getString(R.string.points)
    }

    private fun formatPoints(points: Int, displayPointsFormatted: Boolean): String {
        return if (!displayPointsFormatted) {
            points.toString()
        } else {
            try {
                pointsFormat.format(points)
            } catch (e: Throwable) {
                NumberFormat.getNumberInstance(Locale.UK).format(points)
            }
        }
    }

    fun showPoints(points: Int, withLabel: Boolean = false, formatted: Boolean = true) {
        // When formatted is false, the label is dropped even if withLabel is true:
        // showPoints(1500, true, false) gives 1500.
        text = if (!formatted) {
            formatPoints(points, formatted)
        } else {
            if (withLabel) "${formatPoints(points, true)} $pointsLabel" else formatPoints(points, true)
        }
    }

    fun animateToPoints(
        startValue: Int,
        points: Int,
        duration: Long,
        interpolator: Interpolator,
        type: DisplayType,
        startDelay: Long = 0,
        force: Boolean = false,
        onFinish: () -> Unit
    ) {
        // This shortcut writes the final text right away and never calls onFinish, because no
        // animator is started.
        if (!force && targetValue == points) {
            val pointsText = when (type) {
                DisplayType.POINTS -> formatPoints(points, true)
                DisplayType.POINTS_NOT_FORMATTED -> points.toString()
                DisplayType.POUNDS -> "£$points"
                DisplayType.POINTS_SUFFIX -> "${formatPoints(points, true)} $pointsLabel"
            }

            text = pointsText

            return
        }

        targetValue = points

        ValueAnimator.ofInt(startValue, points).apply {
            this.startDelay = startDelay
            this.duration = duration
            this.interpolator = interpolator
            this.addUpdateListener { updateText(this@TickerTextView, type, it) }
            this.addListener(AnimationEndListener(onFinish))
            this.start()
        }

        // The scale pop ignores startDelay and lasts half of the count's duration. The
        // ViewPropertyAnimator from animate() starts on its own without a start() call.
        scaleX = 0f
        scaleY = 0f

        animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(duration / 2)
            .setInterpolator(OvershootInterpolator(3f))
    }

    private fun updateText(
        view: TickerTextView,
        type: DisplayType,
        animator: ValueAnimator
    ) {
        val animatedValue = animator.animatedValue as Int

        val pointsText = when (type) {
            DisplayType.POINTS -> view.formatPoints(animatedValue, true)
            DisplayType.POINTS_NOT_FORMATTED -> view.formatPoints(animatedValue, false)
            // Pounds show the raw number with no grouping, so 1500 becomes £1500.
            DisplayType.POUNDS -> "£$animatedValue"
            DisplayType.POINTS_SUFFIX -> "${view.formatPoints(animatedValue, true)} ${view.pointsLabel}"
        }
        view.text = pointsText
    }


    enum class DisplayType {
        POINTS, POINTS_NOT_FORMATTED, POINTS_SUFFIX, POUNDS
    }

    class AnimationEndListener(private val onFinish: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Android also calls onAnimationEnd after a cancel, so onFinish runs in that case too.
            onFinish.invoke()
        }
    }
}
