/*
 * Draws three filled circles side by side that rise and fall in a wave as a loading indicator. The
 * constructor reads spacing, size and colour, and onMeasure sizes the view from them.
 * onSizeChanged redraws the circle bitmaps and builds a fresh AnimatorSet of three staggered
 * ValueAnimators; each one writes its entry of dotOffsets and invalidates, and onDraw places each
 * bitmap at that offset. startAnimating and stopAnimating only set running and start or cancel the
 * current set, so a start made before the first size change is replayed once the set is rebuilt.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.content.ContextCompat
import java.math.BigDecimal

class DotsProgressIndicator : View {
  // Animation configuration
  private val dotOffsets = arrayOf(0, 0, 0)
  private val animators = ArrayList<Animator>()
  private var animatorSet = AnimatorSet()

  // Drawing resources
  private lateinit var paints: Array<Paint>
  /**
   * Initial 10x10 bitmaps are blank and are drawn as nothing until onSizeChanged replaces them
   * with circles sized to the view.
   */
  private val dotBitmaps = Array(3) { Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888) }
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    val sharedAttributes = context.obtainStyledAttributes(
      attrs,
      R.styleable.DotsProgressIndicator,
      0,
      0
    )
    // The defaults passed here are already set, because Kotlin runs property initialisers before a
    // secondary constructor body even when they are declared below it.
    dotSpacing = sharedAttributes.getDimension(R.styleable.DotsProgressIndicator_dotSpacing, dotSpacing)
    dotSize = sharedAttributes.getDimension(R.styleable.DotsProgressIndicator_dotSize, dotSize)
    val color = sharedAttributes.getColor(R.styleable.DotsProgressIndicator_dotColor, ContextCompat.getColor(context, R.color.loading_dots_fillColor))
    sharedAttributes.recycle()
    paints = Array(3) { Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color } }
    // The margin is twice the spacing, 8 with the default spacing of 4, and is the extra width
    // onMeasure adds beyond the three dots.
    dotMargin = dotSpacing * 2
  }

  // State tracking
  private var startX = 0

  private var dotSize = 0.0f
  private var dotSpacing = 4.0f
  private var dotMargin = dotSpacing
  private var running = false

  // Drawing Coordinates
  private var baseline = 0

  private var topPadding = 0
  private val lock = Any()

  fun startAnimating() {
    running = true
    // running is set before this check, so a set rebuilt later in onSizeChanged still restarts
    // even when this call returns early.
    if (animatorSet.isRunning) return
    synchronized(lock) {
      animatorSet.start()
    }
  }

  fun stopAnimating() {
    running = false
    synchronized(lock) {
      animatorSet.cancel()
    }
  }

  /**
   * Each child and the set are cancelled so their update listeners stop invalidating a view that
   * is off the window.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    val childAnimations = animatorSet.getChildAnimations()
    childAnimations.forEach {
      it.cancel()
    }
    animatorSet.cancel()
    animators.clear()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Dot i is drawn at startX plus i spacings and i bitmap widths; with startX 0, spacing 4 and
    // width 20 the dots start at 0, 24 and 48.
    dotBitmaps.forEachIndexed { index, bitmap ->
      // Compute the exact x-coordinate, adding spacing.
      // Compute the y-coordinate from the baseline, raised by the dot's animated offset
      canvas.drawBitmap(
        bitmap,
        (startX + index * dotSpacing) + index * bitmap.width,
        (baseline - dotBitmaps[index].height.toFloat()) - dotOffsets[index],
        paints[index]
      )
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The incoming specs are ignored; dotSize 20 and margin 8 give width 68 and height (68 - 8) /
    // 3 * 2 = 40 with integer division and no padding.
    val width = (dotSize * 3 + dotMargin).toInt()
    super.onMeasure(
      MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(((width - dotMargin.toInt() - paddingStart - paddingEnd) / 3 * 2), MeasureSpec.EXACTLY)
    )
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    // Update the padding values and the drawing coordinates based on the measured height and width.
    topPadding = paddingTop
    baseline = h - paddingBottom
    @Suppress("UNUSED_VARIABLE")
    val endX = paddingEnd
    startX = paddingStart

    // Resize the bitmaps.
    dotBitmaps.forEachIndexed { index, _ ->
      val boundSize = ((measuredWidth - dotMargin.toInt() - paddingStart - paddingEnd) / 3).coerceAtLeast(1)
      // Each bitmap is a square of boundSize, one third of the width left after margin and padding
      // and at least 1 pixel, so (68 - 8) / 3 = 20.
      dotBitmaps[index] = Bitmap.createBitmap(
        boundSize, boundSize,
        Bitmap.Config.ARGB_4444
      )
    }
    val dotCanvas = Array(3) { Canvas(dotBitmaps[it]) }.apply {
      forEachIndexed { index, canvas ->
        val bitmap = dotBitmaps[index]
        // The radius is half the bitmap width, so the circle fills its bitmap; width 20 gives
        // centre and radius 10.
        val canvasRadius = BigDecimal(bitmap.width).divide(BigDecimal(2)).toFloat()
        canvas.drawCircle(canvasRadius, canvasRadius, canvasRadius, paints[index])
      }
    }

    // Reset the values of the dot offsets.
    var animationOffset = dotBitmaps[0].height
    // With height 40, no padding and 20-pixel dots, onDraw puts an offset of 20 at y 0 (raised)
    // and an offset of 0 at y 20 (resting on the baseline).
    dotOffsets[0] = animationOffset
    dotOffsets[1] = animationOffset
    dotOffsets[2] = animationOffset

    // Drop the previous animators so only the ones built below drive the offsets
    synchronized(lock) {
      // The lock is shared with startAnimating and stopAnimating so the set is not swapped while
      // one of them starts or cancels it.
      animatorSet.cancel()
      animatorSet = AnimatorSet()
    }
    animators.clear()

    // Build an animation for each dot
    for (index in 0 until 3) {
      // Each animator goes from the raised offset down to topPadding and back over one second,
      // repeating forever.
      val animator = ValueAnimator.ofInt(animationOffset, topPadding, animationOffset).apply {
        addUpdateListener { updateDotOffset(this@DotsProgressIndicator, index, it) }
        // Delays of 500, 250 and 0 ms make the right dot lead and the left dot follow; a start
        // delay applies only to the first cycle.
        startDelay = when (index) {
          0 -> 500
          1 -> 250
          else -> 0
        }.toLong()
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = DecelerateInterpolator()
      }

      animators.add(animator)
    }
    animatorSet.playTogether(animators)
    // Restart if it was animating before
    if (running) startAnimating()
  }

  companion object {
    /**
     * animatedValue is an Int because the animator was built with ofInt.
     */
    private fun updateDotOffset(indicator: DotsProgressIndicator, index: Int, animator: ValueAnimator) {
      val value = animator.animatedValue as Int
      indicator.dotOffsets[index] = value
      indicator.invalidate()
    }
  }
}
