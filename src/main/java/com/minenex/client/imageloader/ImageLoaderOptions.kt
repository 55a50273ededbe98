/*
 * Holds image loader settings, with memory caching, disk caching and resizing on by default,
 * parallelism 4 and a performance-first resize mode.
 */
package com.minenex.client.imageloader

import com.minenex.client.svg.ResizeMode

class ImageLoaderOptions constructor(
    val memoryCacheEnabled: Boolean = true,
    val diskCacheEnabled: Boolean = true,
    val resizeEnabled: Boolean = true,
    val maxParallelism: Int = 4,
    val resizeMode: ResizeMode = ResizeMode.RESPECT_PERFORMANCE
){


}
