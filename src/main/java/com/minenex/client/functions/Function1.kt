/*
 * Declares a callable that takes one argument and returns R.
 */
package com.minenex.client.functions

interface Function1<P1, R> : Function<R> {
    fun invoke(arg1: P1): R
}
