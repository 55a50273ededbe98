/*
 * Supplies a BufferedSource for an image, using the one passed in or, if that is null, opening the
 * file from fileProvider on first request and caching it. Both methods synchronize on the
 * instance, so the lazy open happens at most once, and any source() call after close throws
 * IllegalStateException.
 */
package com.minenex.client.svg

import com.minenex.client.okio.BufferedSource
import com.minenex.client.okio.buffer
import com.minenex.client.okio.source
import java.io.File

internal class SourceFetchResult(
    private var source: BufferedSource?,
    private val fileProvider: () -> File,
    override val metadata: ImageSource.Metadata
) : ImageSource() {

    private var closed: Boolean = false

    @Synchronized
    override fun source(): BufferedSource {
        check(!closed) { "closed" }

        return source ?: fileProvider().source().buffer().also { source = it }
    }

    @Synchronized
    override fun close() {
        closed = true

        source?.let { com.minenex.client.f3.h.a(it) }
    }

}
