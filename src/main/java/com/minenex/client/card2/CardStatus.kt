/*
 * Maps each card status to the registration navigation state shown for it; UNKNOWN leads to
 * BackEvent rather than an error screen.
 */
package com.minenex.client.card2

import com.minenex.client.state.BackEvent
import com.minenex.client.state.OpenErrorVerifyAnalogue
import com.minenex.client.state.OpenErrorCardDormant
import com.minenex.client.state.OpenErrorCardBlocked
import com.minenex.client.state.RegistrationNavigation

/**
 * Status of a customer's card.
 */
enum class CardStatus(val state: RegistrationNavigation) {

    ANALOG_CANNOT_VERIFY(OpenErrorVerifyAnalogue),
    CARD_BLOCKED(OpenErrorCardBlocked),
    CARD_DORMANT(OpenErrorCardDormant),
    UNKNOWN(BackEvent);

}
