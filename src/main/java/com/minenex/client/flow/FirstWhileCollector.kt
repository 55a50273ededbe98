package com.minenex.client.flow

import com.minenex.client.flowinternal.FlowCancellation
import com.minenex.client.reflect.CoroutineState

// Stores the first value accepted by the predicate and aborts the collection.
class FirstWhileCollector(
    private val action: suspend (Any?) -> Boolean,
    private val result: CoroutineState<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (action(value)) {
            result.value = value
            // Throwing ends the upstream collection right after the first accepted value, so later
            // values are never tested.
            throw FlowCancellation(this)
        }
    }
}
