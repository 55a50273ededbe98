/*
 * Pairs each registration error with the navigation event that leads to its error screen, so a
 * caller picks a constant and reads event to decide where to go. More than one error can share the
 * same event.
 */
package alnolia.client.minenex.com.registration.presentation.model

import alnolia.client.minenex.com.registration.presentation.events.ErrorAccountPendingNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorCardAlreadyUsedNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorEmailAlreadyUsedNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorInvalidNectarCardNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorRetryNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorSessionExpiredNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorVerifyAnalogueNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.NavigationEvent

enum class RegistrationErrorType(val event: NavigationEvent) {

    /**
     * A server outage fires the same retry event as UNKNOWN, so both cases show the user one retry
     * screen.
     */
    SERVER_DOWN(event = ErrorRetryNavigationEvent),
    EMAIL_ALREADY_USED(event = ErrorEmailAlreadyUsedNavigationEvent),
    CARD_ALREADY_REGISTERED(event = ErrorCardAlreadyUsedNavigationEvent),
    ANALOG_CANNOT_VERIFY(event = ErrorVerifyAnalogueNavigationEvent),
    ACCOUNT_PENDING(event = ErrorAccountPendingNavigationEvent),
    SESSION_EXPIRED(event = ErrorSessionExpiredNavigationEvent),
    INVALID_CARD_NUMBER(event = ErrorInvalidNectarCardNavigationEvent),
    /**
     * Unrecognised errors reuse the retry event rather than getting a screen of their own.
     */
    UNKNOWN(event = ErrorRetryNavigationEvent);

}
