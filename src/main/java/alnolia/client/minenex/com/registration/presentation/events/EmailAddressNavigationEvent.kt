/*
 * A singleton NavigationEvent with no payload, so any two uses are equal.
 */
package alnolia.client.minenex.com.registration.presentation.events

object EmailAddressNavigationEvent : NavigationEvent()
