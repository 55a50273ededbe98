/*
 * Waits through pre-draw passes until H.d(resolver) returns a non-null size, then unregisters
 * itself and resumes the waiting coroutine with that size.
 */
package com.minenex.client.size

import android.view.ViewTreeObserver
import com.minenex.client.B2.H
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

    class PreDrawListener internal constructor(
        private val resolver: ViewResolver<*>,
        private val observer: ViewTreeObserver,
        private val continuation: CancellableContinuation<Size>
    ) : ViewTreeObserver.OnPreDrawListener {
        // Guards against resuming the continuation more than once.
        private var isResumed = false

        override fun onPreDraw(): Boolean {
            // A null result leaves the listener registered and lets this frame draw, so the check
            // repeats on the next pass.
            val size = H.d(resolver) ?: return true

            // A ViewTreeObserver that is no longer alive cannot be changed, so removal falls back
            // to the view's current observer.
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(this)
            } else {
                resolver.view.viewTreeObserver.removeOnPreDrawListener(this)
            }

            if (!isResumed) {
                isResumed = true
                continuation.resume(size)
            }
            return true
        }
    }
