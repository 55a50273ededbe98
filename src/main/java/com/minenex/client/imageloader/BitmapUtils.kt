/*
 * Turns a Drawable into a Bitmap sized from a requested Size and Scale. If the drawable is a
 * BitmapDrawable whose bitmap already has the wanted config, that bitmap is returned as is when
 * reuse is allowed or when ScaleUtils.computeScale gives exactly 1.0. Otherwise the drawable is
 * drawn into a new bitmap whose width and height are its own multiplied by that scale.
 */
package com.minenex.client.imageloader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.minenex.client.size.Scale
import com.minenex.client.size.Size
import com.minenex.client.svg.ScaleUtils
import kotlin.math.roundToInt

object BitmapUtils {

    fun drawableToBitmap(drawable: Drawable, requestedConfig: Bitmap.Config?, size: Size, scale: Scale, reuseIfPossible: Boolean): Bitmap {

        // Only attempt to reuse the Bitmap if we have an exact match for the config.
        if (drawable is BitmapDrawable) {
            // A null or hardware config is replaced by ARGB_8888, the same choice made below
            // before a new bitmap is created.
            val config = if (requestedConfig != null && !isHardwareConfig(requestedConfig)) {
                requestedConfig
            } else {
                Bitmap.Config.ARGB_8888
            }
            if (drawable.bitmap.config == config) {
                if (reuseIfPossible) return drawable.bitmap

                // Check if we're going to need to scale the bitmap.
                val multiplier = ScaleUtils.computeScale(
                    drawable.bitmap.width,
                    drawable.bitmap.height,
                    if(size==Size.ZERO)drawable.bitmap.width else toPx(size.width,scale),
                    if(size==Size.ZERO)drawable.bitmap.height else toPx(size.height,scale),
                    scale
                )
                // A multiplier of exactly 1.0 means the existing bitmap already fits, so no copy
                // is drawn.
                if (multiplier == 1.0) return drawable.bitmap
            }
        }
        val d = drawable.mutate()

        // Draw the drawable into an arbitrary bitmap; 512 px is used when no size is known.
        var width = (d as? BitmapDrawable)?.bitmap?.width ?: d.intrinsicWidth
        if (width <= 0) width = 512

        var height = (d as? BitmapDrawable)?.bitmap?.height ?: d.intrinsicHeight
        if (height <= 0) height = 512

        val multiplier = ScaleUtils.computeScale(
            width,
            height,
            if(size==Size.ZERO)width else toPx(size.width,scale),
            if(size==Size.ZERO)height else toPx(size.height,scale),
            scale
        )
        // Example: a drawable with no intrinsic size becomes 512 by 512, and a multiplier of 0.5
        // makes it draw into a 256 by 256 bitmap.
        width = (multiplier * width).roundToInt()
        height = (multiplier * height).roundToInt()
        val config = if (requestedConfig == null || isHardwareConfig(requestedConfig)) {
            Bitmap.Config.ARGB_8888
        } else {
            requestedConfig
        }
        val bitmap = Bitmap.createBitmap(width, height, config)

        // Drawable.getBounds returns the drawable's own Rect, which setBounds changes in place, so
        // the four edges are copied before drawing and put back afterwards.
        val oldBounds = d.bounds
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom
        d.setBounds(0, 0, width, height)
        d.draw(Canvas(bitmap))
        d.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return bitmap
    }
}
