/*
 * Thin wrapper over Coil's shared image loader that offers three ways to enqueue a request. The
 * first loads a URL into an ImageView with a placeholder, an error image, optional rounded corners
 * and crossfade. The second decodes a URL into a Bitmap handed to a callback, and the third sets
 * an already decoded Bitmap into an ImageView. Each call builds one ImageRequest and enqueues it,
 * so loading is asynchronous and the method returns at once.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.Context
import android.os.Build
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import javax.inject.Inject
import alnolia.client.minenex.com.base.R

class NectarImageLoader @Inject constructor() {

    // Hardware bitmaps are only used above API 26
    private val allowHardwareLoading = Build.VERSION.SDK_INT > Build.VERSION_CODES.O

    fun load(
        imageView: ImageView,
        imgUrl: String,
        radius: Float? = null,
        loaderListener: ImageLoader? = null,
        placeHolderColorRes: Int = R.color.white,
        crossFade: Boolean = true
    ) {
        val request = ImageRequest.Builder(imageView.context)
            .data(imgUrl)
            .target(imageView)
            .error(R.drawable.image_placeholder)
            .placeholder(placeHolderColorRes)
            .apply {
                // Corners are rounded only when a radius is passed; null leaves the image
                // unchanged.
                radius?.let {
                    transformations(RoundedCornersTransformation(it))
                }
            }
            .listener(
                onSuccess = { _, _ -> loaderListener?.onLoaded() },
                onError = { _, _ -> loaderListener?.onLoaded() }
            )
            .crossfade(crossFade)
            .allowHardware(allowHardwareLoading)
            .build()

        Coil.imageLoader(imageView.context).enqueue(request)
    }

    fun load(url: String, context: Context, callback: (Bitmap) -> Unit) {
        val request = ImageRequest.Builder(context)
            .data(url)
            // Software bitmaps, so the callback may draw or copy them. Failures are ignored, so
            // callback is never invoked when the load fails.
            .allowHardware(false)
            .target(onSuccess = { result: Drawable -> callback((result as BitmapDrawable).bitmap) })
            .build()

        Coil.imageLoader(context).enqueue(request)
    }

    fun loadBitmap(
        imageView: ImageView,
        bitmap: Bitmap
    ) {
        val request = ImageRequest.Builder(imageView.context)
            .data(bitmap)
            .target(imageView)
            .build()

        Coil.imageLoader(imageView.context).enqueue(request)
    }

    /**
     * Receives one onLoaded per load request, whether the image arrived or the error image was
     * shown.
     */
    interface ImageLoader {
        fun onLoaded()
    }
}
