package alnolia.client.minenex.com.registration.presentation.events

/**
 * A stateless singleton NavigationEvent, and every use refers to the same instance.
 */
object AddressNavigationEvent : NavigationEvent()
