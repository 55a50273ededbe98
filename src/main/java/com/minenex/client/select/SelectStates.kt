/*
 * Holds the three Symbol markers that callers compare states against through the getters, so these
 * instances must stay the only copies.
 */
package com.minenex.client.select

import com.minenex.client.internal.Symbol

/**
 * Internal states of the select instance.
 */
internal object SelectStates {
    private val regState = Symbol("STATE_REG", 1)
    private val completedState = Symbol("STATE_COMPLETED", 1)
    private val cancelledState = Symbol("STATE_CANCELLED", 1)

    fun getCancelledState() = cancelledState

    fun getCompletedState() = completedState

    fun getRegState() = regState
}
