/*
 * Closes the producer's channel when its coroutine ends: with no cause on completion, and with the
 * failure cause on cancellation.
 */
package com.minenex.client.channel

import com.minenex.client.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext, channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel), ProducerScope<E> {

    override val isActive: Boolean get() = super.isActive

    override val channel: SendChannel<E> get() = this

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // When close returns false and the cause is not yet handled, the cause goes to the
        // context's exception handler instead of being dropped.
        if (!_channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        _channel.close(null)
    }
}
