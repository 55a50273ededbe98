package com.minenex.client.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import com.minenex.client.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Suspends until this producer's channel is closed, then runs [block], also when the wait fails.
 */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Only the producer's own coroutine may call this; a call from a child or any other job fails
    // here instead of waiting on the wrong close.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // In finally, so block runs whether the wait ends by close or by cancellation.
        block()
    }

}

/**
 * Starts a producer coroutine atomically and returns it as the receiving side of its channel.
 */
fun <E> CoroutineScope.produce(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The coroutine is both the scope that block runs in and the channel it sends to, so block
    // sends through it.
    coroutine.start(CoroutineStart.ATOMIC, coroutine, block)
    // The coroutine doubles as the receiving side, so cancelling the channel and cancelling the
    // producer act on one object.
    return coroutine
}
