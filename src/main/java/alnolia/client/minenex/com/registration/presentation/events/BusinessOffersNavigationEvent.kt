package alnolia.client.minenex.com.registration.presentation.events

/**
 * A payload-free NavigationEvent object, and all references share its one instance.
 */
object BusinessOffersNavigationEvent : NavigationEvent()
