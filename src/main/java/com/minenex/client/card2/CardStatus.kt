package com.minenex.client.card2

import com.minenex.client.state.BackEvent
import com.minenex.client.state.ToggleClean
import com.minenex.client.state.ToggleDirty
import com.minenex.client.state.ToggleIdle
import com.minenex.client.state.Toggleable

/**
 * Status of a customer's card.
 */
enum class CardStatus(val state: Toggleable) {

    ANALOG_CANNOT_VERIFY(ToggleClean),
    CARD_BLOCKED(ToggleIdle),
    CARD_DORMANT(ToggleDirty),
    /**
     * UNKNOWN is the only status whose state is BackEvent; the others map to toggle states.
     */
    UNKNOWN(BackEvent);

}
