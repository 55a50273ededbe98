/*
 * Returns the current time in milliseconds from a supplier that reads the system clock.
 */
package com.minenex.client.imageloader

object Clock {

    private var supplier: () -> Long = System::currentTimeMillis

    fun now(): Long {
        return supplier()
    }
}
