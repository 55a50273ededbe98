/*
 * Holds a zero constant and the runtime's processor count, visible only in this file.
 */
package com.minenex.client.internal

private object Concurrency {
    const val ZERO = 0
    val CORES = Runtime.getRuntime().availableProcessors()
}
