package alnolia.client.minenex.com.base.presentation.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.Context
import android.os.Build
import android.widget.ImageView
import coil.Coil
import coil.decode.DataSource
import coil.request.LoadRequestBuilder
import coil.request.Request
import coil.target.Target
import coil.transform.RoundedCornersTransformation
import javax.inject.Inject
import alnolia.client.minenex.com.base.R

class NectarImageLoader @Inject constructor() {

    // Hardware bitmaps are only used above API 26
    private val allowHardwareLoading = Build.VERSION.SDK_INT > Build.VERSION_CODES.O

    fun load(
        imageView: ImageView,
        imageUrl: String,
        radius: Float? = null,
        loaderListener: ImageLoader? = null,
        placeHolderColorRes: Int = R.color.white,
        crossfade: Boolean = true
    ) {
        val imageLoader = Coil.loader()
        // Starts from the shared loader's defaults; the settings below override them for this
        // request only.
        val request = LoadRequestBuilder(imageView.context, imageLoader.defaults)
            .data(imageUrl)
            .target(imageView)
            .error(R.drawable.image_placeholder)
            .placeholder(placeHolderColorRes)
            .apply {
                // Corners are rounded only when a radius is given.
                radius?.let {
                    transformations(RoundedCornersTransformation(radius = it))
                }
            }
            .listener(object : Request.Listener {
                override fun onCancel(data: Any?) {
                    super.onCancel(data)
                }

                override fun onStart(data: Any) {
                    super.onStart(data)
                }

                override fun onSuccess(data: Any, source: DataSource) {
                    loaderListener?.onLoaded()
                }

                // Errors also report onLoaded, so the listener hears exactly when loading ends,
                // whatever the outcome.
                override fun onError(data: Any?, throwable: Throwable) {
                    loaderListener?.onLoaded()
                }
            })
            .crossfade(crossfade)
            .allowHardware(allowHardwareLoading)
            .build()

        imageLoader.load(request)
    }

    fun load(url: String, context: Context, callback: (Bitmap) -> Unit) {
        val imageLoader = Coil.loader()
        val request = LoadRequestBuilder(context, imageLoader.defaults)
            .data(url)
            .target(object : Target {

                // Failures are ignored, so callback is never invoked when the load fails.
                override fun onError(error: Drawable?) {
                }

                override fun onStart(placeholder: Drawable?) {
                }

                override fun onSuccess(result: Drawable) {
                    callback((result as BitmapDrawable).bitmap)
                }
            })
            .build()

        imageLoader.load(request)
    }

    fun loadBitmap(
        imageView: ImageView,
        bitmap: Bitmap
    ) {
        val imageLoader = Coil.loader()
        val request = LoadRequestBuilder(imageView.context, imageLoader.defaults)
            .data(bitmap)
            .target(imageView)
            .build()

        imageLoader.load(request)
    }

    /**
     * Called when a load finishes, whether it succeeded or failed.
     */
    interface ImageLoader {
        fun onLoaded()
    }
}
