/*
 * When p() is true, the result is decided at once: l()'s exception is thrown if present, then
 * CancellationException if o() is true, else m() is returned. Otherwise d receives DirectExecutor
 * and a TaskCompletionListener that resumes the continuation in that same order.
 */
package com.minenex.client.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

suspend fun <T> Task<T>.await(): T {
    // Fast path for tasks that are already complete.
    if (p()) {
        val e = l()
        return if (e == null) {
            if (o()) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                @Suppress("UNCHECKED_CAST")
                m() as T
            }
        } else {
            throw e
        }
    }
    return suspendCancellableCoroutine { cont ->
        d(DirectExecutor, TaskCompletionListener(cont))
    }
}
