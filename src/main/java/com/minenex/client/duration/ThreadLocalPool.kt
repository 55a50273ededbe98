/*
 * Eagerly creates four per-thread slots, each holding an Array<Any>.
 */
package com.minenex.client.duration

private const val POOL_SIZE = 4

private val pool = arrayOfNulls<ThreadLocal<Array<Any>>>(POOL_SIZE).apply {
    for (i in indices) this[i] = ThreadLocal()
}
