package com.minenex.client.tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener
import kotlinx.coroutines.CancellableContinuation

internal class TaskCompletionListener<TResult>(
    private val continuation: CancellableContinuation<TResult>
) : OnCompleteListener<TResult> {
    /**
     * A non-null getException() fails the continuation even if isCanceled() is also true; isCanceled() alone cancels it;
     * otherwise getResult() resumes it.
     */
    override fun onComplete(task: Task<TResult>) {
        val exception = task.getException()
        if (exception == null) {
            if (task.isCanceled()) {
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
