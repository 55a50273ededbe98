/*
 * Turns a file into a cache key: its path, optionally followed by its last-modified time.
 */
package com.minenex.client.cachekeys

import com.minenex.client.request.Options
import java.io.File

class FileKeyer(
    private val includeLastModifiedDate: Boolean,
) : Keyer<File> {

    override fun key(data: File, options: Options) = when (includeLastModifiedDate) {
        // For "/a.png" modified at 1000 this gives "/a.png:1000"; a missing file gives "/a.png:0".
        true -> "${data.path}:${data.lastModified()}"
        else -> data.path
    }
}
