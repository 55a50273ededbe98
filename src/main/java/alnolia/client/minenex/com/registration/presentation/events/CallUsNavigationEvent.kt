package alnolia.client.minenex.com.registration.presentation.events

/**
 * A single NavigationEvent instance that holds no state and is reused on every send.
 */
object CallUsNavigationEvent : NavigationEvent()
