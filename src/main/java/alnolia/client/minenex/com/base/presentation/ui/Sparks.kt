/*
 * Draws small circles over its own background, beneath its child views, that drift downward as an
 * external value grows. setProgress latches a start value and maps later values to an offset of at
 * most a ninth of the height; onDraw applies that offset to every Spark's path. onSizeChanged
 * fixes the spark size as width / 75 and adds five default sparks if none were set.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.content.ContextCompat
import kotlin.math.max
import kotlin.math.min

class Sparks @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  private var progress: Float = 0f

  private val sparks: ArrayList<Spark> = arrayListOf()
  private val fillPaint: Paint
  private val blurPaint: Paint

  private var startHeight: Float = -1f
  private var unit: Float = 0f

  init {
    // ViewGroups skip onDraw by default; without this no spark would be drawn.
    setWillNotDraw(false)

    // Only index 0 of the SparkLayout styleable is read, defaulting to white.
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SparkLayout, 0, 0)
    val sparkColor = typedArray.getColor(
      0,
      ContextCompat.getColor(context, R.color.white)
    )

    fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = sparkColor
      style = Paint.Style.FILL
    }
    blurPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = sparkColor
      style = Paint.Style.FILL
      maskFilter = BlurMaskFilter(38f, BlurMaskFilter.Blur.NORMAL)
    }
    typedArray.recycle()
  }

  /**
   * Once latched, startHeight is never reset. Before layout the height is 0, so any positive value
   * latches.
   */
  fun setProgress(progress: Float) {
    val longestDistance = height / 9
    // The first value beyond twice the view height becomes the starting point
    if (startHeight == -1f && progress > height * 2) {
      startHeight = progress
    }
    if (startHeight == -1f) {
      return
    }

    // Example: height 900 gives longestDistance 100; start 1900, then progress 3300 gives (1400 /
    // 2800) = 0.5, so an offset of 50. The ratio is clamped to 0..1.
    this.progress =
      longestDistance * min(1.0f, max(0.0f, (progress - startHeight) / (startHeight + height)))
    invalidate()
  }

  /**
   * Contents are copied, so later changes to the caller's list do not affect drawing.
   */
  fun setSparks(sparks: ArrayList<Spark>) {
    this.sparks.clear()
    this.sparks.addAll(sparks)
    invalidate()
  }

  /**
   * Size comes from unit, which is 0 until the first onSizeChanged.
   */
  fun createSpark(
    direction: Path.Direction
  ): Spark {
    return Spark(
      size = unit,
      left = width * 0.1f,
      top = height * 0.6f,
      paint = blurPaint,
      angle = 33f,
      direction = direction
    )
  }

  fun createDefaultSparks(): ArrayList<Spark> {

    return arrayListOf(
      Spark(
        size = unit,
        left = width * 0.1f,
        top = height * 0.05f,
        paint = fillPaint,
        angle = -33f
      ),
      Spark(
        size = unit,
        left = -5f,
        top = height * 0.40f,
        paint = fillPaint,
        angle = -33f
      ),
      Spark(
        size = unit,
        left = width * 0.85f,
        top = height * 0.05f,
        paint = blurPaint,
        angle = 0f,
        direction = Path.Direction.CCW
      ),
      Spark(
        size = unit,
        left = width * 0.9f,
        top = height * 0.3f,
        paint = fillPaint,
        angle = 0f,
        direction = Path.Direction.CCW
      ),
      Spark(
        size = unit,
        left = width * 0.85f,
        top = height * 0.7f,
        paint = fillPaint,
        angle = -33f,
        direction = Path.Direction.CCW
      )
    )
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    sparks.forEach { spark -> canvas.drawPath(spark.path(progress), spark.paint()) }
  }

  /**
   * Example: width 750 gives unit 10. Sparks that already exist keep the size and position they
   * were built with.
   */
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    unit = width / 75.0f
    if (sparks.isEmpty()) {
      sparks.addAll(createDefaultSparks())
    }
  }

  data class Spark(
    private val size: Float,
    private val left: Float,
    private val top: Float,
    private val right: Float = left + size,
    private val bottom: Float = top + size,
    private val paint: Paint,
    private val angle: Float = 0f,
    private val pivotX: Float = left + (right - left),
    private val pivotY: Float = top + (bottom - top),
    // Clock-wise or anti-clock wise
    private val direction: Path.Direction = Path.Direction.CW
  ) {

    /**
     * One Path is reused, so a returned path is valid only until the next path() call on the same
     * spark.
     */
    private val path: Path = Path()

    fun paint(): Paint {
      return paint
    }

    /**
     * The circle has radius bottom - top and is centred at (left ± progress, bottom + progress).
     * Example: left 75, top 540, size 10, progress 50 gives a centre of (125, 600) for CW and (25,
     * 600) for CCW.
     */
    fun path(progress: Float): Path {

      path.reset()

      val scrollOffset = if (direction == Path.Direction.CCW) -progress else progress
      path.addCircle(
        left + scrollOffset,
        bottom + progress,
        bottom - top,
        direction
      )

      return path
    }
  }
}
