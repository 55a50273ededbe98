package com.minenex.client.focus.beyondbounds

import androidx.compose.ui.Modifier

/**
 * Listener for focus requests of a focus target.
 */
internal fun interface FocusRequestListener: Modifier.Element {

    /**
     * Called when a focus request on the target changes.
     */
    fun onFocusRequestChanged()
}
