/*
 * Lazily builds one disk cache in the image cache folder resolved from safeCacheDir and returns
 * that same instance on later calls, with @Synchronized preventing two concurrent first calls from
 * each building one.
 */
package com.minenex.client.imageloader

import android.content.Context
import com.minenex.client.disk.DiskCache
import com.minenex.client.disk.DiskCacheImpl
import com.minenex.client.hierarchy.resolveImageCache

object CacheHolder {
    private var cache: DiskCacheImpl? = null

    @Synchronized
    fun getCache(context: Context): DiskCache {
        if (cache == null) {
            val builder = DiskCache.Builder()
            builder.setDiskCache(safeCacheDir(context).resolveImageCache())
            cache = builder.build()
        }
        return cache!!
    }
}
