package com.minenex.client.tasks

import com.google.android.gms.tasks.Task
import com.minenex.client.V4.e
import kotlinx.coroutines.CancellableContinuation

internal class TaskCompletionListener<TResult>(
    private val continuation: CancellableContinuation<TResult>
) : e<TResult> {
    /**
     * A non-null l() fails the continuation even if o() is also true; o() alone cancels it;
     * otherwise m() resumes it.
     */
    override fun onComplete(task: Task<TResult>) {
        val exception = task.getException()
        if (exception == null) {
            if (task.o()) {
                continuation.cancel(null)
            } else {
                @Suppress("UNCHECKED_CAST")
                continuation.resumeWith(Result.success(task.getResult() as TResult))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }
}
