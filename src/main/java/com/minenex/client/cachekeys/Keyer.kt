package com.minenex.client.cachekeys

import com.minenex.client.request.Options

/**
 * Each implementation decides which inputs count as the same data.
 */
interface Keyer<T : Any> {

    /** Return a unique key for [data]. */
    fun key(data: T, options: Options): String
}
