package com.minenex.client.lifecycle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Suspends until [lifecycle] sends the event that moves it up to the resumed state,
 * then resumes with the result of [block]
 */
suspend fun <T> awaitState(
    lifecycle: Lifecycle,
    dispatchNeeded: Boolean,
    dispatcher: CoroutineDispatcher,
    block: () -> T
): T =
    suspendCancellableCoroutine { continuation ->
        val observer = LifecycleResumeObserver(
            lifecycle,
            continuation,
            block
        )

        // When dispatchNeeded is true, the observer is added from a task run on dispatcher rather
        // than on the calling thread.
        if (dispatchNeeded) {
            dispatcher.dispatch(
                EmptyCoroutineContext,
                LifecycleAddRunnable(lifecycle, observer)
            )
        } else {
            lifecycle.addObserver(observer)
        }

        // On cancellation, LifecycleCancelHandler receives the same dispatcher, lifecycle and
        // observer used to add it.
        continuation.invokeOnCancellation(
            LifecycleCancelHandler(
                dispatcher,
                lifecycle,
                observer
            )
        )
    }
