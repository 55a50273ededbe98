/*
 * A data-free NavigationEvent singleton, reused as one instance for every emission.
 */
package alnolia.client.minenex.com.registration.presentation.events

object LookUpAddressNavigationEvent : NavigationEvent()
