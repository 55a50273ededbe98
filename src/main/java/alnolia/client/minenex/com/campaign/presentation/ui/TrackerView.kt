/*
 * Draws a circular progress tracker from a track, a progress arc and a tick image for completion.
 * Construction builds a ProgressConfiguration from XML attributes or theme defaults, inflates the
 * widget and applies the configuration, sizing track and tick by the badge size ordinal.
 * animateProgress drives the arc frame by frame through one retained ValueAnimator and hands
 * completion to TrackerAnimationEndListener. showTickIfComplete sets progress at once. onMeasure
 * keeps the track square at the measured width.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.attrs.Styleables
import com.minenex.client.badge.ProgressConfiguration
import androidx.core.content.res.getColorOrThrow
import com.minenex.client.ui2.getThemeColor

open class TrackerView : ConstraintLayout {
  private var configuration: ProgressConfiguration? = null
  private var animator: ValueAnimator? = null

  private var circleTrack: CircleTrack
  private var circleProgress: CircleProgress
  private var tickView: ImageView

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

    // With attributes, trackColor, progressColor, dotColor and textColor are required, because
    // getColorOrThrow throws when one is missing. tickColor falls back to progressColor,
    // tickBgColor to 0 and progressSteps to 10.
    val configuration = if (attrs != null) {
      val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.TRACKER_VIEW, defStyle, 0)
      val trackColor = typedArray.getColorOrThrow(R.styleable.TrackerView_trackColor)
      val progressColor = typedArray.getColorOrThrow(R.styleable.TrackerView_progressColor)
      val tickColor = typedArray.getColor(R.styleable.TrackerView_tickColor, progressColor)
      val tickBgColor = typedArray.getColor(R.styleable.TrackerView_tickBgColor, 0)
      val strokeWidth = typedArray.getColorOrThrow(R.styleable.TrackerView_dotColor)
      val textColor = typedArray.getColorOrThrow(R.styleable.TrackerView_textColor)
      val size = typedArray.getInt(R.styleable.TrackerView_size, 0)
      val progressSteps = typedArray.getInt(R.styleable.TrackerView_progressSteps, 10)
      // A size of 0 means the attribute was not set, so construction fails.
      if (size == 0) throw IllegalArgumentException("Size attribute not defined in set.")
      typedArray.recycle()

      val badgeSize = BadgeSize.values().first { it.size == size }
      val strokeWidthInPixels = BadgeSize.values().first { it.size == size }.run {
        // Ordinals 1 and 2 use the medium stroke, 3 uses the large one, and any other ordinal uses
        // the small one.
        when (ordinal) {
          1 -> resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_medium)
          2 -> resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_medium)
          3 -> resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_large)
          else -> resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_small)
        }
      }

      ProgressConfiguration(badgeSize, trackColor, progressColor, tickColor, tickBgColor, strokeWidth, textColor, strokeWidthInPixels, progressSteps)
    } else {
      // Use default values if attrs is null
      val badgeSize = BadgeSize.SMALL
      val trackColor = context.getThemeColor(R.color.nectar_grey)
      val progressColor = context.getThemeColor(R.color.nectar_green)
      val tickColor = context.getThemeColor(R.color.nectar_green)
      val tickBgColor = context.getThemeColor(R.color.putty_base)
      val strokeWidth = context.getThemeColor(R.color.white)
      val textColor = context.getThemeColor(R.color.nectar_purple)
      val strokeWidthInPixels = resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_medium)

      ProgressConfiguration(badgeSize, trackColor, progressColor, tickColor, tickBgColor, strokeWidth, textColor, strokeWidthInPixels, 10)
    }

    LayoutInflater.from(context).inflate(R.layout.layout_tracker_view_widget, this, true)

    circleTrack = findViewById(R.id.circleTrack)
    circleProgress = findViewById(R.id.circleProgress)
    tickView = findViewById(R.id.tickView)

    tickView.visibility = View.INVISIBLE

    applyConfiguration(configuration)

    // Starts empty: progress 0 of 100 counts as valid because it lies in [0, 100).
    updateProgress(100, 0f)
  }

  private fun updateProgress(maxProgress: Int, progress: Float) {
    // valid is true only for progress in [0, maxProgress); with max 10, 9.5 is valid but 10 is
    // not.
    val valid = progress >= 0f && progress < maxProgress
    circleProgress.setProgress(progress, maxProgress, valid)
  }

  private fun applyConfiguration(configuration: ProgressConfiguration) {
    this.configuration = configuration

    circleTrack.applyConfiguration(configuration)

    circleProgress.applyConfiguration(configuration)

    // The image is multiplied by tickColor, while the tick view's background drawable, which must
    // exist, is tinted with tickBgColor in SRC_IN mode.
    tickView.setColorFilter(configuration.tickColor, PorterDuff.Mode.MULTIPLY)
    tickView.background.setColorFilter(PorterDuffColorFilter(configuration.tickBgColor, PorterDuff.Mode.SRC_IN))

    // This width mapping differs from the stroke one: 1 is small, 2 medium, 3 large, and anything
    // else mini.
    val viewWidth = when (configuration.size.ordinal) {
      1 -> resources.getDimensionPixelSize(R.dimen.challenge_view_width_small)
      2 -> resources.getDimensionPixelSize(R.dimen.challenge_view_width_medium)
      3 -> resources.getDimensionPixelSize(R.dimen.challenge_view_width_large)
      else -> resources.getDimensionPixelSize(R.dimen.challenge_view_width_mini)
    }

    circleTrack.layoutParams.width = viewWidth

    // Clones the current constraints, pins the track's top to the tick's top with a margin of the
    // stroke width, then writes them back.
    ConstraintSet().apply {
      clone(this@TrackerView)
      connect(circleTrack.id, ConstraintSet.TOP, tickView.id, ConstraintSet.TOP, configuration.strokeInPixels)
      applyTo(this@TrackerView)
    }

    // Ordinals 2 and 3 share the medium tick; 1 is small and any other ordinal is mini.
    val tickSize = when (configuration.size.ordinal) {
      1 -> resources.getDimensionPixelSize(R.dimen.tracker_tick_small)
      2 -> resources.getDimensionPixelSize(R.dimen.tracker_tick_medium)
      3 -> resources.getDimensionPixelSize(R.dimen.tracker_tick_medium)
      else -> resources.getDimensionPixelSize(R.dimen.tracker_tick_mini)
    }

    // The tick is square, with padding a tenth of its side; for example, 40 px gives 4 px on each
    // edge.
    tickView.layoutParams.width = tickSize
    tickView.layoutParams.height = tickSize
    (tickSize * 0.1f).toInt().let { tickView.setPadding(it, it, it, it) }

    invalidate()
  }

  open fun animateProgress(progress: Int, endProgress: Int, max: Int, startDelay: Long, onAnimationEnded: () -> Unit) {
    tickView.visibility = View.INVISIBLE
    // Listeners are removed before cancel because cancelling fires onAnimationEnd, which would run
    // the old callback and might show the tick.
    animator?.takeIf { it.isStarted }?.run {
      removeAllListeners()
      cancel()
    }
    animator = ValueAnimator.ofFloat(progress.toFloat(), endProgress.toFloat()).apply {
      duration = 2000
      interpolator = AccelerateDecelerateInterpolator()
      this.startDelay = startDelay
      addUpdateListener { value -> updateTrackerProgress(this@TrackerView, max, value) }
      addListener(TrackerAnimationEndListener(endProgress, max, this@TrackerView, onAnimationEnded))
      start()
    }
  }

  /**
   * Every constructor path calls applyConfiguration, so the !! holds once construction finishes.
   */
  fun getConfiguration(): ProgressConfiguration = configuration!!

  open fun setConfiguration(configuration: ProgressConfiguration) = applyConfiguration(configuration)

  /**
   * Sets progress without animation. The tick shows only when progress equals max exactly; for
   * example, 10 of 10 shows it, and updateProgress then gets valid false.
   */
  open fun showTickIfComplete(progress: Int, max: Int) {
    updateProgress(max, progress.toFloat())
    if (progress == max) {
      tickView.visibility = View.VISIBLE
    } else {
      tickView.visibility = View.INVISIBLE
    }
  }

  /**
   * Listeners are removed before cancel so no completion callback runs for a detached view.
   */
  final override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    animator?.removeAllListeners()
    animator?.cancel()
  }

  /**
   * Measures once, makes the track a square of the measured width, then measures again so children
   * use the new size; without a configuration no resize happens.
   */
  final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    configuration?.let {
      val width = measuredWidth
      circleTrack.layoutParams.width = width
      circleTrack.layoutParams.height = width

      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
  }

  companion object {
    /**
     * The cast holds because the animator is built with ofFloat.
     */
    private fun updateTrackerProgress(trackerView: TrackerView, max: Int, valueAnimator: ValueAnimator) {
      trackerView.updateProgress(max, valueAnimator.animatedValue as Float)
    }

    fun getTickView(trackerView: TrackerView): ImageView = trackerView.tickView
  }
}
