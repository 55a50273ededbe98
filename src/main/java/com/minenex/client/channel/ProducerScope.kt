/*
 * Scope for producer code that can also send to its channel.
 */
package com.minenex.client.channel

import kotlinx.coroutines.CoroutineScope

interface ProducerScope<in E> : CoroutineScope, SendChannel<E> {
    val channel: SendChannel<E>
}
