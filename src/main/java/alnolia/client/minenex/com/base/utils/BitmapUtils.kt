/*
 * Decodes images from Base64 text or from asset files. Asset images are downsampled by a power of
 * two but stay at least the requested size. An asset file is read twice: first for its bounds
 * only, then for its pixels with the computed sample size.
 */
package alnolia.client.minenex.com.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException

object BitmapUtils {

    /**
     * Returns PNG bytes of the decoded image, or an empty array when the text yields no bitmap;
     * invalid Base64 throws here, is logged, and gives null.
     */
    fun convertBase64ToBitmapByteArray(base64Image: String): ByteArray? = try {
        val bitmap = convertToBitmap(base64Image)
        val outputStream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
        outputStream.toByteArray()
    } catch (e: Exception) {
        Logger.logException(e)
        null
    }

    fun convertToBitmap(text: String): Bitmap? {
        val decodedString = Base64.decode(text, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }

    @Throws(IOException::class)
    fun decodeSampledBitmapFromResource(context: Context, pathToImage: String, reqWidth: Int, reqHeight: Int): Pair<Bitmap?, Int> {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
            context.assets.open(pathToImage).use { BitmapFactory.decodeStream(it, null, this) }

            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            inJustDecodeBounds = false
        }
        return Pair(context.assets.open(pathToImage).use { BitmapFactory.decodeStream(it, null, options) }, options.inSampleSize)
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Doubles the sample size while both halved sides still cover the request. For 4000
            // wide by 3000 high with a 1000 by 1000 request: at 1, 2000 and 1500 both cover it, so
            // it becomes 2; at 2, 1000 and 750 do not, so 2 is returned.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

}
