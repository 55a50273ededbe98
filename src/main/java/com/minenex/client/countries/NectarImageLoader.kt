/*
 * Loads remote images with Coil, either into an ImageView or as bitmaps and PNG files for callers
 * that need the pixels. loadImage enqueues an asynchronous request aimed at the view. It builds a
 * one-off loader with an SVG decoder for URLs ending in ".svg" and uses the shared Coil loader
 * otherwise. The suspend path runs downloadBitmap, which executes a request and returns only its
 * memory cache key. getBitmap then reads the bitmap back from the shared loader's memory cache,
 * and getBitmaps and getFile are both built on getBitmap.
 */
package com.minenex.client.countries

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.ImageView
import alnolia.client.minenex.com.base.idleresource.EspressoIdlingResource
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream

object NectarImageLoader {
    fun loadImage(imageView: ImageView, imageUrl: String, setAnimation: Boolean = true, onImageLoaded: () -> Unit) {
        // The suffix test is case-sensitive and reads the raw URL, so "flag.SVG" or "flag.svg?v=2"
        // goes to the shared-loader branch without the SVG decoder.
        if (imageUrl.endsWith(".svg")) {
            // A separate loader is built on every SVG call instead of reusing the shared Coil
            // loader.
            val imageLoader = ImageLoader.Builder(imageView.context)
                .allowHardware(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                .components(ComponentRegistry.Builder().apply {
                    add(SvgDecoder.Factory())
                }.build())
                .build()
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .crossfade(setAnimation)
                .listener(ImageLoadedCallback(onImageLoaded))
                .build()
            imageLoader.enqueue(request)
        } else {
            // Both branches pass setAnimation and onImageLoaded.
            val imageLoader = Coil.imageLoader(imageView.context)
            // The URL string is used as the memory cache key, the same key that downloadBitmap
            // sets.
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .allowHardware(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                .memoryCacheKey(imageUrl)
                .crossfade(setAnimation)
                .listener(ImageLoadedCallback(onImageLoaded))
                .build()
            imageLoader.enqueue(request)
        }
    }

    private suspend fun getBitmap(context: Context, url: String): Bitmap? {
        val _bitmap = downloadBitmap(context, url)
        return if (_bitmap != null) {
            // The memory cache is nullable, and the entry may already be evicted, so this can
            // return null even after a successful download.
            Coil.imageLoader(context).memoryCache?.get(_bitmap)?.bitmap
        } else {
            null
        }
    }

    suspend fun downloadBitmap(context: Context, url: String): MemoryCache.Key? {
        Log.e("PointsApp", "Downloading image: $url")
        FirebaseCrashlytics.getInstance().log("Downloading image: $url")
        val request = ImageRequest.Builder(context)
            .data(url)
            .memoryCacheKey(url)
            .allowHardware(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            .build()
        // execute suspends until the request finishes, unlike enqueue. With no target, the request
        // only fills the caches.
        val result = Coil.imageLoader(context).execute(request)
        // Only a successful result yields a value; any other result gives null.
        return if (result is SuccessResult) result.memoryCacheKey else null
    }

    /**
     * URLs are fetched one after another and failures are dropped silently. For example, three
     * URLs with one failure give two bitmaps, with no record of which URL failed.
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
        // The idling resource stays busy through both the download and the file write. The finally
        // block always decrements it, even if an exception is thrown.
        EspressoIdlingResource.increment()
        try {
            val bitmap = getBitmap(context, url)
            val file = if (bitmap != null) {
                val fileName = Uri.parse(url).lastPathSegment
                val file = File(context.cacheDir, "$fileName")
                val out = FileOutputStream(file)
                try {
                    // The content is always PNG, whatever extension the name has. PNG is lossless,
                    // so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                } finally {
                    out.close()
                }
                file
            } else {
                null
            }
            return file
        } finally {
            EspressoIdlingResource.decrement()
        }
    }
}
