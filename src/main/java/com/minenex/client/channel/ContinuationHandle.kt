/*
 * Adapts a cancellable continuation that yields ChannelResult values into a Waiter, so
 * cancellation registered at a segment slot goes straight to that continuation.
 */
package com.minenex.client.channel

import com.minenex.client.coroutines.CancellableContinuationImpl
import com.minenex.client.channel.Waiter
import com.minenex.client.internal.Segment

/**
 * Waiter that forwards its cancellation to the wrapped continuation.
 */
internal class ContinuationHandle<E>(
    @JvmField val continuation: CancellableContinuationImpl<ChannelResult<E>>
) : Waiter {
    override fun invokeOnCancellation(segment: Segment<*>, index: Int) =
        continuation.invokeOnCancellation(segment, index)
}
