package alnolia.client.minenex.com.registration.presentation.events

/**
 * A payload-free NavigationEvent object, used everywhere as one shared instance.
 */
object ChooseAccountNavigationEvent : NavigationEvent()
