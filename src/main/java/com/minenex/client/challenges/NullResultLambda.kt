/*
 * Function object that ignores its argument and always returns null.
 */
package com.minenex.client.challenges

object NullResultLambda : Function1<Any?, Nothing?> {
    override operator fun invoke(p1: Any?): Nothing? = null
}
