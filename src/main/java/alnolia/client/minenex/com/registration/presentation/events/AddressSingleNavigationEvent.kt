package alnolia.client.minenex.com.registration.presentation.events

/**
 * A field-free NavigationEvent object, so sending it needs no new allocation.
 */
object AddressSingleNavigationEvent : NavigationEvent()
