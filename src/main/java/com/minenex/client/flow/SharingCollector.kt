/*
 * Shared flow that accepts emitted values, counts subscribers, and can clear its buffer.
 */
package com.minenex.client.flow

interface SharingCollector<T> : SharedFlow<T>, FlowCollector<T> {
    val subscriptionCount: StateFlow<Int>
    override suspend fun emit(value: T)
    fun tryEmit(value: T): Boolean
    public fun clearBuffer()
}
