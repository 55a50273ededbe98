/*
 * Gives out its value once. The first take returns it, and every later call returns null.
 */
package com.minenex.client.oneshot

class OneShot<T>(private val value: T) {

    private var consumed = false

    fun take(): T? {
        if (consumed) {
            return null
        }

        consumed = true
        return value
    }

    fun isConsumed(): Boolean {
        return consumed
    }
}
