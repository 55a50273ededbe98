package com.minenex.client.channel

import java.util.concurrent.CancellationException

/**
 * Receiver's interface to a channel, concerned only with receiving elements; a [SendChannel]
 * provides the sending side.
 *
 * It is returned by [produce][CoroutineScope.produce].
 */
interface ReceiveChannel<out E> {

    suspend fun receive(): E

    suspend fun receiveCatching(): ChannelResult<E>

    /**
     * Does not suspend. When E is nullable, a null result cannot be told apart from a received
     * null element.
     */
    fun poll(): E?

    operator fun iterator(): ChannelIterator<E>

    fun cancel(cause: CancellationException?)

}
