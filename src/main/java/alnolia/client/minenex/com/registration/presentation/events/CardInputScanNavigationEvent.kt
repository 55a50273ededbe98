package alnolia.client.minenex.com.registration.presentation.events

/**
 * A singleton NavigationEvent with no data, told apart from the other event objects only by its
 * type.
 */
object CardInputScanNavigationEvent : NavigationEvent()
