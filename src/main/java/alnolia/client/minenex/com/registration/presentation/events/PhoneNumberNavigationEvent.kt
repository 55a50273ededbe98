/*
 * Data-free NavigationEvent singleton; one instance serves all of its emissions.
 */
package alnolia.client.minenex.com.registration.presentation.events

object PhoneNumberNavigationEvent : NavigationEvent()
