package alnolia.client.minenex.com.registration.presentation.events

/**
 * A singleton NavigationEvent with no payload, so receivers can match it by identity.
 */
object BusinessDetailsNavigationEvent : NavigationEvent()
