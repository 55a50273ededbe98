/*
 * Maps each error in the new registration flow to the navigation event the screen should fire, so
 * a caller turns an error into navigation by reading its event property.
 */
package alnolia.client.minenex.com.registration.presentation.model

import alnolia.client.minenex.com.registration.presentation.events.NavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.NewErrorCardBlockedNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.NewErrorCardDormantNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.NewErrorVerifyAnalogueNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.UpNavigationEvent

enum class NewRegistrationErrorType(val event: NavigationEvent) {

    ANALOG_CANNOT_VERIFY(event = NewErrorVerifyAnalogueNavigationEvent),

    CARD_BLOCKED(event = NewErrorCardBlockedNavigationEvent),

    CARD_DORMANT(event = NewErrorCardDormantNavigationEvent),

    /**
     * Falls back to up navigation rather than a dedicated error screen.
     */
    UNKNOWN(event = UpNavigationEvent);
}
