/*
 * Declares the bitmap cache contract that BitmapMemoryCache implements, in which each put carries
 * a size.
 */
package com.minenex.client.Y2

import android.graphics.Bitmap

interface MemoryCache {
    fun get2(key: CacheKey): CacheResult?
    fun put2(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
    fun onTrimMemory(level: Int)
}
