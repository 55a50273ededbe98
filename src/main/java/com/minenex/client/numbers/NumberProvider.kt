package com.minenex.client.numbers

/**
 * Supplies an integer on demand through its single method, getNumber.
 */
interface NumberProvider {
    fun getNumber(): Int
}
