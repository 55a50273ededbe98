package alnolia.client.minenex.com.registration.presentation.events

/**
 * A stateless NavigationEvent singleton that a when branch can match by type or equality.
 */
object CardInputHelpNavigationEvent : NavigationEvent()
