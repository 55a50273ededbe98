/*
 * Delegates every D member to the given E and answers f by passing itself and its arguments to
 * G.c.
 */
package com.minenex.client.v9

import kotlin.coroutines.CoroutineContext

internal class A<T>(delegate: E<T>) : D<T> by delegate,
    com.minenex.client.w9.r<T> {
    override fun f(context: CoroutineContext, capacity: Int, onBufferOverflow: com.minenex.client.u9.a): f<T> {
        return G.c(this, context, capacity, onBufferOverflow)
    }
}
