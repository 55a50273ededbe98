package com.minenex.client.ui2

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.minenex.client.countries.NectarImageLoader

fun ImageView.loadImageCropped(imgUrl: String, radius: Int = 0) {
    ImageUtils.loadImageCropped(this, imgUrl, radius)
}

fun ImageView.loadImage(imgUrl: String) {
    ImageUtils.loadImage(this, imgUrl)
}

/**
 * The same loads for callers that name the image view first; the radius, in dp, rounds the
 * view's corners.
 */
object ImageUtils {

    fun loadImageCropped(imageView: ImageView, imageUrl: String, radius: Int = 0) {
        // The crop is applied and completion is ignored.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        if (radius > 0) {
            val radiusPx = radius * imageView.resources.displayMetrics.density
            imageView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
                }
            }
            imageView.clipToOutline = true
        }
        NectarImageLoader.loadImage(imageView, imageUrl, onImageLoaded = NoOpAction)
    }

    fun loadImage(imageView: ImageView, imageUrl: String) {
        NectarImageLoader.loadImage(imageView, imageUrl, onImageLoaded = NoOpImageAction)
    }
}

/**
 * This is a private no-op, equivalent to NoOpAction.
 */
private object NoOpImageAction : () -> Unit {
    override fun invoke() {}
}

/**
 * Loads the image into this view clipped to a circle (the badge tiles' round images).
 */
fun ImageView.loadImageCircled(imgUrl: String) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, view.width, view.height)
        }
    }
    clipToOutline = true
    ImageUtils.loadImageCropped(this, imgUrl)
}
