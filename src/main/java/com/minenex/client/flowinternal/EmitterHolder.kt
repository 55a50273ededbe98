package com.minenex.client.flowinternal

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The function reference is built once here and shared by every caller.
 */
object EmitterHolder {
    // FlowCollector.emit as a plain three-argument function that takes the continuation explicitly
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val emitFunction: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
