/*
 * A stateless NavigationEvent object, compared by identity because it has a single instance.
 */
package alnolia.client.minenex.com.registration.presentation.events

object EmailAddressConfirmationNavigationEvent : NavigationEvent()
