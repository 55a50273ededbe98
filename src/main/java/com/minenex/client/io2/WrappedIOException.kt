package com.minenex.client.io2

import com.minenex.client.errors.Preconditions
import java.io.IOException

/**
 * A runtime exception wrapper around an [java.io.IOException].
 *
 * The [originalCause] is used as the exception's cause and is kept for good. Each later exception passed to
 * [replaceCause] is attached to the original one and becomes the [currentCause].
 */
class WrappedIOException(val originalCause: IOException) : RuntimeException(originalCause) {
    /**
     * Starts as originalCause; replaceCause can later set it to null, because its parameter is
     * nullable.
     */
    var currentCause: IOException? = originalCause
        private set

    /**
     * Attaches the replacement to the original cause and makes it the current cause.
     *
     * @param replacement The replacement exception.
     */
    fun replaceCause(replacement: IOException?) {
        Preconditions.addSuppressed(originalCause, replacement)
        // The constructor's cause stays originalCause; only this property follows the replacement.
        currentCause = replacement
    }
}
