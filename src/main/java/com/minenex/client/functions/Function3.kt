/*
 * Declares a callable that takes three arguments and returns R.
 */
package com.minenex.client.functions

interface Function3<P1, P2, P3, R> : Function<R> {
    fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
