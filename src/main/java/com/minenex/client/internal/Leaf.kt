package com.minenex.client.internal

import com.minenex.client.coroutines.hexAddress

/**
 * toString is final: always the simple class name plus hexAddress.
 */
abstract class Leaf {
    /**
     * Applies this operation to [result] and returns the outcome.
     */
    abstract fun process(result: Any?): Any?

    final override fun toString(): String = "${javaClass.simpleName}@$hexAddress"
}
