package com.minenex.client.presentation

/**
 * A target overview tile: the current target, an update of it, or a target still locked.
 */
interface TargetDataView<T> {
    fun bindCurrent(data: T)

    fun bindUpdate(data: T)

    fun bindLocked(data: T)
}
