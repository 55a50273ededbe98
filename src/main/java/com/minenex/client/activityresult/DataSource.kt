package com.minenex.client.activityresult

import android.content.Intent
import com.minenex.client.h.i

/**
 * Describes how to build the [Intent] for an input of type [I] and how to turn the
 * returned result into an output of type [O].
 */
abstract class DataSource<I, O> {

    /**
     * Creates the intent to launch for the given input.
     */
    abstract fun createIntent(context: i, input: I): Intent

    /**
     * Converts the returned intent and result code into the output type.
     */
    abstract fun parseResult(result: Intent?, resultCode: Int): O

    /**
     * Returns a result that is available without launching anything, or `null`,
     * which is the default.
     */
    open fun getSynchronousResult(context: i, input: I): Output<O>? {
        // Output wraps the value so that a null O can still be a real synchronous result, distinct
        // from this null.
        return null
    }

    /**
     * Holds a result that is available synchronously.
     *
     * @param value the output of this contract
     */
    class Output<T>(val value: T)
}
