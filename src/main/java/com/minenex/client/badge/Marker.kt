package com.minenex.client.badge

/**
 * A badge overview tile that shows one item in each of its states. A state that a tile does not
 * draw leaves it as it is.
 */
interface Marker<T> {
    fun bindActive(data: T) {}

    fun bindPending(data: T) {}

    fun showExpired(data: T) {}

    fun showLocked(data: T) {}
}
