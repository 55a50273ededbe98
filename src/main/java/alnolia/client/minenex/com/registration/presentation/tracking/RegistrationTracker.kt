/*
 * Reports the start of a new user's registration to analytics as a generic event with a fixed name
 * and label.
 */
package alnolia.client.minenex.com.registration.presentation.tracking

import com.minenex.client.alnolia.analytics.Analytics

import javax.inject.Inject

private const val EVENT = "NEW REGISTRATION"
private const val EVENT_NEW_USER_START = "NEW USER START"

class RegistrationTracker @Inject constructor(
    private val analytics: Analytics
) {

    fun trackNewUserStart() = analytics.logGenericEvent(
        EVENT,
        EVENT_NEW_USER_START
    )
}
