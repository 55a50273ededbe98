/*
 * A ConstraintLayout that paints a few white squares and shifts them diagonally as a parent
 * scrolls. Their sizes and positions come from the view's width and height. onSizeChanged seeds
 * the default set only when the list is empty, and callers can swap in their own squares built
 * with createSpark through changeSparks. animateSparks fixes an anchor scroll position, then turns
 * further scrolling into a pixel offset that onDraw hands to each Spark's getPath.
 */
package alnolia.client.minenex.com.tbird.presentation.ui

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.withSave

import alnolia.client.minenex.com.base.utils.MathUtils

class Sparks @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

        private val squarePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            strokeWidth = 10f
            style = Paint.Style.FILL
        }

        private val squareBlurredPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            strokeWidth = 10f
            style = Paint.Style.FILL
            // The blur radius softens this paint's edges; sparks given it draw as glows rather
            // than crisp squares.
            maskFilter = BlurMaskFilter(38f, BlurMaskFilter.Blur.NORMAL)
        }

        private val sparks = mutableListOf<Spark>()

        private var defaultSize = 0F

        private var smallSize = 0F

        /**
         * The value -1 means no anchor yet; once set, nothing in this class resets it.
         */
        private var scrollPositionToChild = -1F

        private var moveVariableRelativeToPosition = 0F

        /**
         * ViewGroups skip onDraw by default, so without this call no sparks would be drawn.
         */
        init { setWillNotDraw(false) }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // For example, a width of 700 gives defaultSize 20 and smallSize 10.
            defaultSize = width / 35f
            smallSize = defaultSize / 2
            // Later size changes keep the existing sparks at their old pixel positions.
            if(sparks.isEmpty()) sparks.addAll(getDefaultSparkList())
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            sparks.forEach { spark ->
                canvas.withSave {
                    // withSave restores the canvas after each spark, so one spark's rotation does
                    // not carry over to the next.
                    if(spark.angle != 0F) rotate(spark.angle, spark.pivotX, spark.pivotY)
                    canvas.drawPath(spark.getPath(moveVariableRelativeToPosition), spark.paint)
                }
            }
        }

         /**
          * Positions are fractions of the current size, so calling this before layout places every
          * square at the origin, or at -5 for the second.
          */
         fun getDefaultSparkList(): List<Spark> = mutableListOf(
                Spark(
                    size = defaultSize,
                    left = width * 0.1f,
                    top = height * 0.05f,
                    paint = squarePaint,
                    angle = -33f
                ),
                Spark(
                    size = defaultSize,
                    left = -5f,
                    top = height * 0.4f,
                    paint = squarePaint,
                    angle = -33f
                ),
                Spark(
                    size = defaultSize,
                    left = width * 0.85f,
                    top = height * 0.05f,
                    paint = squareBlurredPaint,
                    direction = Path.Direction.CCW
                ),
                Spark(
                    size = defaultSize,
                    left = width * 0.9f,
                    top = height * 0.3f,
                    paint = squarePaint,
                    direction = Path.Direction.CCW
                ),
                Spark(
                    size = smallSize,
                    left = width * 0.85f,
                    top = height * 0.7f,
                    paint = squarePaint,
                    angle = -33f,
                    direction = Path.Direction.CCW
                )
            )

        /**
         * Fractions scale by the current size: a percentageTop of 0.5 with a height of 400 gives a
         * top of 200.
         */
        fun createSpark(
            isSmall: Boolean,
            isBlurred: Boolean,
            direction: Path.Direction,
            angle: Float,
            percentageTop: Float,
            percentageLeft: Float
        ) = Spark(
                size = (if(isSmall) smallSize else defaultSize),
                top = (height * percentageTop),
                left = (width * percentageLeft),
                paint = (if(isBlurred) squareBlurredPaint else squarePaint),
                angle = angle,
                direction = direction
        )

        fun changeSparks(newSparks: List<Spark>) {
            sparks.run {
                clear()
                addAll(newSparks)
            }
            // Triggers a redraw so the new list shows without waiting for scrolling.
            invalidate()
        }

        fun animateSparks(parentScrollY: Float) {
            // Integer division: a height of 250 gives a distance of 25 pixels.
            val distance = height / 10
            // The offset is anchored once the parent has scrolled past this view's height
            if(scrollPositionToChild == -1F &&
                    parentScrollY > height) {
                scrollPositionToChild = parentScrollY
            }
            if(scrollPositionToChild == -1F) return
            // The scroll past the anchor and the anchor plus the height go to MathUtils.normalise,
            // and its result, scaled by distance, becomes the offset every spark moves by.
            moveVariableRelativeToPosition = (MathUtils.normalise(
                parentScrollY - scrollPositionToChild,
                scrollPositionToChild + height.toFloat()) * distance)
            invalidate()
        }

        data class Spark(
            val size: Float,
            val left: Float,
            val top: Float,
            val right: Float = left + size,
            val bottom: Float = top + size,
            val paint: Paint,
            val angle: Float = 0f,
            val pivotX: Float = (right - left) + left,
            val pivotY: Float = (bottom - top) + top,
            val direction: Path.Direction = Path.Direction.CW
        ) {
            /**
             * One Path per spark is reused, so getPath returns the same object each call and its
             * contents change on the next call.
             */
            private val path: Path = Path()

            // Counter-clockwise sparks drift left, clockwise ones drift right; both drift down
            fun getPath(newValue: Float): Path {
                // Without the reset each draw would append another rectangle. With left 70, top
                // 20, size 20, offset 5 and CW, the rectangle becomes 75, 25, 95, 45.
                path.reset()
                path.addRect(
                     (left + (if(direction == Path.Direction.CCW) -newValue else newValue)),
                     (top + newValue),
                     (right + (if(direction == Path.Direction.CCW) -newValue else newValue)),
                     (bottom + newValue),
                    direction)
                return path
            }
        }
}
