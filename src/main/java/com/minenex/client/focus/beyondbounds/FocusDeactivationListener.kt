package com.minenex.client.focus.beyondbounds

import androidx.compose.ui.Modifier

/**
 * Listener for the deactivation of a focus target.
 */
internal fun interface FocusDeactivationListener: Modifier.Element {

    /**
     * Called when the focus target stops being active for focus.
     */
    fun onFocusDeactivated()
}
