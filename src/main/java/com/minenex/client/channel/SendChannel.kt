/*
 * Sending side of a channel: sends elements, closes it and registers close handlers.
 */
package com.minenex.client.channel

interface SendChannel<in E> {

    val isClosedForSend: Boolean

    fun trySend(element: E): Any

    fun close(cause: Throwable?): Boolean

    fun invokeOnClose(handler: (cause: Throwable?) -> Unit)

    suspend fun send(element: E)
}
