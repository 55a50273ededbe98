/*
 * Defines a closed set of four shape variants. Only DrawableShape carries data. It computes a
 * height-over-width aspect ratio once at construction, using 1 when the drawable reports no
 * intrinsic size (-1) in both dimensions and 0 when only one dimension is missing; a 48 by 24
 * drawable gives 2.
 */
package com.minenex.client.graphics

import android.graphics.RectF
import android.graphics.drawable.Drawable

sealed interface Shape {

    object RectShape : Shape {
        val maskRect = RectF()
    }

    class PlainShape : Shape

    data class DrawableShape(
        val drawable: Drawable,
        val tint: Boolean,
        val applyAlpha: Boolean
    ) : Shape {

        val aspectRatio =
            if (drawable.intrinsicHeight == -1 && drawable.intrinsicWidth == -1) {
                1f
            } else if (drawable.intrinsicHeight == -1 || drawable.intrinsicWidth == -1) {
                0f
            } else {
                drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat()
            }

        fun withDrawable(drawable: Drawable): DrawableShape {
            return DrawableShape(drawable, tint, applyAlpha)
        }
    }

    object NullShape : Shape
}
