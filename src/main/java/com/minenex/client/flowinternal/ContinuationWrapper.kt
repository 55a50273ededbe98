/*
 * Lets a coroutine run under a replaced context while still resuming the original continuation,
 * and keeps debug stack walking attached to that continuation's frame chain.
 */
package com.minenex.client.flowinternal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Forwards resumption to the delegate while exposing its own context
internal class ContinuationWrapper<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun resumeWith(result: Result<T>) {

        delegate.resumeWith(result)
    }

    /**
     * Adds no frame of its own to stack traces.
     */
    override fun getStackTraceElement(): StackTraceElement? = null
}
