@file:JvmName("ImageUtils")

package com.minenex.client.ui2

import android.widget.ImageView
import com.minenex.client.countries.NectarImageLoader

fun ImageView.loadImageCropped(imgUrl: String) {
    // The crop is applied and completion is ignored.
    scaleType = ImageView.ScaleType.CENTER_CROP
    NectarImageLoader.loadImage(this, imgUrl, onImageLoaded = NoOpAction)
}

fun ImageView.loadImage(imgUrl: String) {
    NectarImageLoader.loadImage(this, imgUrl, onImageLoaded = NoOpImageAction)
}

/**
 * This is a private no-op, equivalent to NoOpAction.
 */
private object NoOpImageAction : () -> Unit {
    override fun invoke() {}
}
