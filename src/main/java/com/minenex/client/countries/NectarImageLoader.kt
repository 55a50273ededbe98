package com.minenex.client.countries

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.ImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.P2.g
import com.minenex.client.a3.h
import com.minenex.client.a3.q
import com.minenex.client.idling.IdlingCounter
import java.io.File
import java.io.FileOutputStream

object NectarImageLoader {
    fun loadImage(imageView: ImageView, imageUrl: String, setAnimation: Boolean = true, onImageLoaded: () -> Unit) {
        // Case-sensitive suffix check on the whole string, so "a.SVG" or "a.svg?v=1" take the else
        // branch. A new loader is built on every SVG call.
        if (imageUrl.endsWith(".svg")) {
            val imageLoader = g.a(imageView.context)
                .b(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                .d(com.minenex.client.P2.b.a().apply {
                    a(com.minenex.client.R2.u.a(0))
                }.e())
                .c()
            val request = h.a(imageView.context)
                .d(imageUrl)
                .l(imageView)
                .b()
            imageLoader.a(request)
        } else {
            // Only this branch passes setAnimation and onImageLoaded, so SVG loads never invoke
            // onImageLoaded.
            val imageLoader = com.minenex.client.P2.a.a(imageView.context)
            val request = h.a(imageView.context)
                .d(imageUrl)
                .l(imageView)
                .a(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                .g(imageUrl)
                .c(setAnimation)
                .f(ImageLoadedCallback(onImageLoaded))
                .b()
            imageLoader.a(request)
        }
    }

    private suspend fun getBitmap(context: Context, url: String): Bitmap? {
        val _bitmap = downloadBitmap(context, url)
        // Null when nothing was downloaded or any step in the chain returns null.
        return if (_bitmap != null) {
            com.minenex.client.P2.a.a(context).c()?.b(_bitmap)?.a()
        } else {
            null
        }
    }

    suspend fun downloadBitmap(context: Context, url: String): com.minenex.client.Y2.c.b? {
        Log.e("PointsApp", "Downloading image: $url")
        FirebaseCrashlytics.getInstance().log("Downloading image: $url")
        val request = h.a(context)
            .d(url)
            .g(url)
            .a(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            .b()
        val result = com.minenex.client.P2.a.a(context).d(request)
        // Only a result of type q yields a value; any other result gives null.
        return if (result is q) result.d()!! else null
    }

    /**
     * Keeps the order of urls and drops failed ones, so the result can be shorter than urls. An
     * empty list gives an empty list.
     */
    suspend fun getBitmaps(context: Context, urls: List<String>): List<Bitmap> {
        val result = mutableListOf<Bitmap>()
        for (url in urls) {
            val bitmap = getBitmap(context, url)
            if (bitmap != null) {
                result.add(bitmap)
            }
        }
        return result
    }

    suspend fun getFile(context: Context, url: String): File? {
        // Paired with the decrement below, so the counter stays raised through both the download
        // and the file write.
        IdlingCounter.increment()
        val bitmap = getBitmap(context, url)
        val file = if (bitmap != null) {
            // A URL with no path segments gives null, which the template turns into a file named
            // "null". URLs ending in the same segment overwrite each other in cacheDir.
            val fileName = Uri.parse(url).lastPathSegment
            val file = File(context.cacheDir, "$fileName")
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            file
        } else {
            null
        }
        IdlingCounter.decrement()
        return file
    }
}
