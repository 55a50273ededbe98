package com.minenex.client.badge

/**
 * A badge overview tile that shows one item in each of its states.
 */
interface Marker<T> {
    fun bindActive(data: T)

    fun bindPending(data: T)

    fun showExpired(data: T)

    fun showLocked(data: T)
}
