/*
 * Shared flow with a settable current value and compare-and-set updates.
 */
package com.minenex.client.flow

interface MutableSharedState<T> : StateFlow<T>, SharingCollector<T> {
    fun compareAndSet(expect: T, update: T): Boolean
    override var value: T
}
