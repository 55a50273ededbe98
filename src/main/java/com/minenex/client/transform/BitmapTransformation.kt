/*
 * Bitmap transform contract: a string key, and transform to a drawable size.
 */
package com.minenex.client.transform

import android.graphics.Bitmap
import com.minenex.client.size.Size

interface BitmapTransformation {
    fun getKey(): String
    fun transform(original: Bitmap, drawableSize: Size): Bitmap
}
