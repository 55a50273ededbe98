/*
 * A confetti piece that draws one bitmap, with an optional tint. When a color is given, SRC_ATOP
 * recolors the bitmap's pixels, so its alpha shape shows only that color. On each frame the matrix
 * is moved to the piece's position and rotated about the bitmap's center, and then the bitmap is
 * drawn.
 */
package alnolia.client.minenex.com.bonus.presentation.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import java.util.Random

internal class RandomColorBitmapConfetto(private val color: Int?, private val bitmap: Bitmap) : BitmapConfetto(bitmap) {

    private val random = Random()
    private val colorFilter: PorterDuffColorFilter? = color?.let { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
    /**
     * This is the rotation pivot in bitmap coordinates; a 40x20 bitmap spins about (20, 10).
     */
    private val bitmapCenterX = bitmap.width / 2f
    private val bitmapCenterY = bitmap.height / 2f

    override fun drawInternal(canvas: Canvas?, matrix: Matrix?, paint: Paint?, x: Float, y: Float, rotation: Float, percentageAnimated: Float) {
        // With a null color, the paint's existing filter is left unchanged.
        colorFilter?.let  { paint?.colorFilter = colorFilter }
        matrix!!.preTranslate(x, y)
        // Because both steps are pre-concatenated, the rotation is applied first, in bitmap space,
        // and the translation after it, so the pivot stays on the bitmap's center.
        matrix.preRotate(rotation, bitmapCenterX, bitmapCenterY)
        canvas!!.drawBitmap(bitmap, matrix, paint)
    }
}
