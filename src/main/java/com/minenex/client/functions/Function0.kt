/*
 * Declares a callable that takes no arguments and returns R.
 */
package com.minenex.client.functions

interface Function0<R> : Function<R> {
    fun invoke(): R
}
