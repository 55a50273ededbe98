/*
 * Decodes an SVG stream into a BitmapDrawable: it parses the document, takes intrinsic dimensions
 * from the view box or the declared document size, scales them to the requested size and scale
 * mode, renders onto a bitmap canvas and wraps the bitmap. The nested factory builds a decoder
 * only when the MIME type is image/svg+xml or the leading bytes look like SVG, and returns null
 * otherwise. Decoding runs inside runInterruptible, so coroutine cancellation interrupts the
 * blocking parse and render.
 */
package com.minenex.client.svg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import com.minenex.client.androidsvg.SVG
import kotlinx.coroutines.runInterruptible
import com.minenex.client.fetch.SourceResult
import com.minenex.client.request.Options
import com.minenex.client.size.Scale
import com.minenex.client.size.Size
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class SvgDecoder(
    private val source: ImageSource,
    private val options: Options,
    val useViewBounds: Boolean
) : Decoder {

    override suspend fun decode(): DecodeResult = runInterruptible {
        val document = source.source().use { source ->
            SVG.getFromInputStream(source.inputStream())
        }

        val viewBox = document.documentViewBox

        // With useViewBounds set and a view box present, the view box size wins; otherwise the
        // declared document width and height are used, and non-positive values are treated as
        // unknown below.
        val width: Float
        val height: Float
        if (useViewBounds && viewBox != null) {
            width = viewBox.width()
            height = viewBox.height()
        } else {
            width = document.documentWidth
            height = document.documentHeight
        }

        val (desiredWidth, desiredHeight) = computeSize(
            width = width,
            height = height,
            scale = options.scale
        )

        val bitmapWidth: Int
        val bitmapHeight: Int
        // One factor scales both sides, keeping aspect ratio: a 100x50 SVG with desired 200x200
        // gives ratios 2 and 4, so FILL uses 4 for 400x200 and FIT uses 2 for 200x100; toInt
        // truncates.
        if (width > 0F && height > 0F) {
            val widthRatio = desiredWidth / width
            val heightRatio = desiredHeight / height
            val multiplier = when (options.scale) {
                Scale.FILL -> max(widthRatio, heightRatio)
                Scale.FIT -> min(widthRatio, heightRatio)
            }
            bitmapWidth = (multiplier * width).toInt()
            bitmapHeight = (multiplier * height).toInt()
        } else {
            bitmapWidth = desiredWidth.roundToInt()
            bitmapHeight = desiredHeight.roundToInt()
        }

        if (viewBox == null && width > 0F && height > 0F) {
            document.o(width, height)
        }

        document.p()
        document.n()

        // Hardware bitmaps cannot be drawn into, so fall back to ARGB_8888.
        val config = options.config
        // A null config also falls back to ARGB_8888; the SDK check is needed because
        // Bitmap.Config.HARDWARE exists only from API 26.
        val bitmap = Bitmap.createBitmap(
            bitmapWidth,
            bitmapHeight,
            if (config == null || Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)
                Bitmap.Config.ARGB_8888
            else
                config
        )

        options.k().h()

        document.l(Canvas(bitmap))

        val drawable = BitmapDrawable(options.context.resources, bitmap)

        DecodeResult(drawable, true)
    }

    /**
     * With Size.ORIGINAL the intrinsic size is used, each non-positive side replaced by 512, so an
     * SVG with no declared size renders at 512x512.
     */
    private fun computeSize(width: Float, height: Float, scale: Scale): Pair<Float, Float> {
        return if (options.size == Size.ORIGINAL) {
            val desiredWidth = if (width > 0) width else 512F
            val desiredHeight = if (height > 0) height else 512F

            desiredWidth to desiredHeight
        } else {
            val size = options.size

            val desiredWidth = com.minenex.client.f3.g.a(size.width, scale)
            val desiredHeight = com.minenex.client.f3.g.a(size.height, scale)

            desiredWidth to desiredHeight
        }
    }

    /**
     * useViewBounds is fixed at true here, so every decoder this factory creates prefers the view
     * box.
     */
    internal class SvgDecoderFactory : Decoder.Factory {

        private val useViewBounds: Boolean = true

        override fun a(
            result: SourceResult,
            options: Options
        ): Decoder? {
            // A matching MIME type alone is enough; the byte sniff runs only when the type
            // differs, and null declines the source.
            if (result.mimeType != "image/svg+xml" && !result.source.source().isSvg()) {
                return null
            }

            return SvgDecoder(
                source = result.source,
                options = options,
                useViewBounds = useViewBounds
            )
        }

        /**
         * Equality and hash depend only on useViewBounds; 1231 and 1237 are what Boolean.hashCode
         * returns for true and false, matching equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is SvgDecoderFactory) {
                if (useViewBounds == other.useViewBounds)
                    return true
            }

            return false
        }

        override fun hashCode(): Int = if (useViewBounds) 1231 else 1237

    }

}
