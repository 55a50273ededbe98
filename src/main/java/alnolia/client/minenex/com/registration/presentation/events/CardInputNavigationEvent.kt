package alnolia.client.minenex.com.registration.presentation.events

/**
 * A NavigationEvent object with no payload, shared everywhere as one instance.
 */
object CardInputNavigationEvent : NavigationEvent()
