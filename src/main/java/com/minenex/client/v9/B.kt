/*
 * Exposes the given O by delegation and implements f. For some capacity and overflow pairs f
 * returns this instance; all other pairs go to G.c.
 */
package com.minenex.client.v9

import com.minenex.client.coroutines.t0
import kotlin.coroutines.CoroutineContext

internal class B<T>(
    private val stateFlow: O<T>,
    private val job: t0,
) : O<T> by stateFlow, com.minenex.client.w9.r<T> {
    override fun f(context: CoroutineContext, capacity: Int, onBufferOverflow: com.minenex.client.u9.a): f<T> {
        // For example, capacity 1 with DROP_OLDEST returns this, while capacity 2 or any other
        // policy goes to G.c.
        return if ((capacity in 0..1 || capacity == -2) &&
            onBufferOverflow == com.minenex.client.u9.a.DROP_OLDEST
        ) {
            this
        } else {
            G.c(this, context, capacity, onBufferOverflow)
        }
    }
}
