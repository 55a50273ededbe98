/*
 * Turns every emit call into a send on the wrapped channel, passing values through unchanged.
 */
package com.minenex.client.flowinternal

import com.minenex.client.channel.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class EmitterAdapter<T>(private val target: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = target.send(value)
}
