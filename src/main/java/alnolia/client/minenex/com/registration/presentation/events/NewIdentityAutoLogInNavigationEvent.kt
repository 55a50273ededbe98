/*
 * Built per use with three non-null strings, so its flags belong to that instance alone.
 */
package alnolia.client.minenex.com.registration.presentation.events

class NewIdentityAutoLogInNavigationEvent(
    val identityUrl: String,
    val collectorId: String,
    val authToken: String,
) : NavigationEvent()
