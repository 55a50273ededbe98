/*
 * Resumes a suspended coroutine when its lifecycle reaches RESUMED. The observer removes itself,
 * then resumes with block's result, or with a CancelledException if the lifecycle is destroyed
 * first.
 */
package com.minenex.client.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class LifecycleResumeObserver<T> internal constructor(
    private val lifecycle: Lifecycle,
    private val continuation: CancellableContinuation<T>,
    private val block: () -> T
) : LifecycleObserver {

    private val minState: Lifecycle.LifecycleState = Lifecycle.LifecycleState.RESUMED

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Matches the event that Event.upTo gives for RESUMED; runCatching turns an exception
            // thrown by block into a failed resume.
            Lifecycle.Event.upTo(minState) -> {
                // Removing the observer first keeps any later event from resuming the continuation
                // a second time.
                lifecycle.removeObserver(this)
                continuation.resumeWith(runCatching(block))
            }
            Lifecycle.Event.ON_DESTROY -> {
                lifecycle.removeObserver(this)
                continuation.resumeWithException(CancelledException())
            }
            else -> { /* do nothing */
            }
        }
    }
}
