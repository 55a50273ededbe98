/*
 * Wraps a continuation as a scoped coroutine and also acts as a stack frame.
 */
package com.minenex.client.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import com.minenex.client.coroutines.BaseCoroutine
import com.minenex.client.coroutines.toResult
import com.minenex.client.frames.StackFrame
import com.minenex.client.intrinsics.intercepted

open class DispatchedContinuation<in T>(
    @JvmField val continuation: Continuation<T>,
    context: CoroutineContext
) : BaseCoroutine<T>(context, true),
    StackFrame {

    /**
     * Exposes the wrapped continuation as the caller frame when it is a StackFrame, and null
     * otherwise.
     */
    final override val callerFrame: StackFrame? get() = continuation as? StackFrame

    final override fun isScopedCoroutine() = true

    override fun afterCompletion(state: Any?) {
        // Converts the completion state and resumes the wrapped continuation through intercepted()
        // with resumeCancellableWith.
        continuation.intercepted().resumeCancellableWith(toResult(state), null)
    }

    override fun afterResume(takenState: Any?) {
        val result = toResult(takenState)
        // Unlike afterCompletion, this resumes the wrapped continuation directly, without
        // intercepted().
        continuation.resumeWith(result)
    }

}
