/*
 * Declares a bitmap cache contract whose put takes no size argument.
 */
package com.minenex.client.Y2

import android.graphics.Bitmap

interface LegacyMemoryCache {
    operator fun get(key: CacheKey): CacheResult?
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>)
    fun onTrimMemory(level: Int)
}
