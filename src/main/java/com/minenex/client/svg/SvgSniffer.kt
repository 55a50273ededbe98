/*
 * Sniffs whether a buffered source holds SVG: the data must begin with '<' and contain the exact
 * bytes '<svg' within its first kilobyte. Matching is byte-exact, so uppercase tags or leading
 * whitespace make it return false.
 */
package com.minenex.client.svg

import com.minenex.client.okio.BufferedSource
import com.minenex.client.okio.ByteString.Companion.encodeUtf8

private val SVG_PREFIX = "<svg".encodeUtf8()
private val OPEN_TAG = "<".encodeUtf8()

internal fun BufferedSource.isSvg(): Boolean {
    if (rangeEquals(0L, OPEN_TAG)) {
        require(SVG_PREFIX.size > 0) { "bytes is empty" }

        val firstByte = SVG_PREFIX[0]
        // toIndex is 1020, so a match can start no later than byte 1019 and always ends within the
        // first 1024 bytes.
        val toIndex = 1024L - SVG_PREFIX.size
        var fromIndex = 0L
        var start: Long

        // Look through the first kilobyte for an "<svg" tag.
        while (true) {
            if (fromIndex >= toIndex) {
                start = -1L
                break
            }
            // Finds the next '<' and checks whether '<svg' starts there; on a mismatch the scan
            // resumes one byte later, stepping past prologs such as '<?xml' or comments.
            start = indexOf(firstByte, fromIndex, toIndex)
            if (start == -1L || rangeEquals(start, SVG_PREFIX)) {
                break
            }
            fromIndex = start + 1L
        }

        return start != -1L
    }

    return false
}
