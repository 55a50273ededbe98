/*
 * Declares a callable that takes two arguments and returns R.
 */
package com.minenex.client.functions

interface Function2<P1, P2, R> : Function<R> {
    fun invoke(arg1: P1, arg2: P2): R
}
