/*
 * Resolves a view's size. It returns H.d(this) at once when that is non-null; otherwise it
 * suspends until a PreDrawListener resumes it with a size. Equality and hashing use both the view
 * and isFullSize.
 */
package com.minenex.client.size

import android.view.View
import com.minenex.client.B2.H
import kotlinx.coroutines.suspendCancellableCoroutine

    class ViewSizeResolver<T : View>(
        override val view: T,
        override val isFullSize: Boolean
    ) : ViewResolver<T> {

        override suspend fun size(): Size {
            // When the size is not known yet, wait for the next pre-draw pass.
            return H.d(this) ?: suspendCancellableCoroutine { continuation ->
                val observer = view.viewTreeObserver
                val preDrawListener = PreDrawListener(this, observer, continuation)
                observer.addOnPreDrawListener(preDrawListener)
                // Cancelling the coroutine removes the listener, so the listener cannot resume a
                // dead continuation. The captured observer is used while it is alive; otherwise
                // the view's current observer is used.
                continuation.invokeOnCancellation {
                    if (observer.isAlive) {
                        observer.removeOnPreDrawListener(preDrawListener)
                    } else {
                        view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            return this === other ||
                other is ViewSizeResolver<*> &&
                view == other.view &&
                isFullSize == other.isFullSize
        }

        override fun hashCode(): Int {
            var result = view.hashCode()
            result = 31 * result + isFullSize.hashCode()
            return result
        }
    }
