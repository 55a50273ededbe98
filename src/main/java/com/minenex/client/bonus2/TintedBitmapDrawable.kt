/*
 * A confetti piece that draws its bitmap through a SRC_ATOP color filter, so opaque pixels take
 * the given color while transparent ones stay clear. It rotates around the bitmap's center and
 * then moves to the animated position.
 */
package com.minenex.client.bonus2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.github.jinatonic.confetti.confetto.BitmapConfetto

/** Draws a bitmap tinted with the given color. */
class TintedBitmapDrawable(color: Int?, private val bitmap: Bitmap) : BitmapConfetto(bitmap) {

    /**
     * color must not be null; a null color throws at construction.
     */
    private val colorFilter: PorterDuffColorFilter? = PorterDuffColorFilter(color!!, PorterDuff.Mode.SRC_ATOP)
    /**
     * Half the bitmap size serves as the rotation pivot; for example, a 40x20 bitmap pivots at
     * (20, 10).
     */
    private val centerX: Float = bitmap.width / 2f
    private val centerY: Float = bitmap.height / 2f

    override fun drawInternal(
        canvas: Canvas?,
        matrix: Matrix?,
        paint: Paint?,
        translateX: Float,
        translateY: Float,
        rotation: Float,
        percentAnimated: Float,
    ) {
        colorFilter?.let { paint?.colorFilter = it }
        // Because both calls pre-concatenate, the rotation about the center is applied to the
        // bitmap first and the translation after it.
        matrix!!.preTranslate(translateX, translateY)
        matrix.preRotate(rotation, centerX, centerY)
        canvas!!.drawBitmap(bitmap, matrix, paint)
    }
}
