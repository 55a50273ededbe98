package com.minenex.client.focus.beyondbounds

/**
 * An object that receives focus changed events.
 */
internal fun interface FocusStateListener {

    /**
     * Receives whether the target is now focused or not.
     */
    fun onFocusChanged(focused: Boolean)
}
