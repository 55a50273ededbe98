/*
 * A payload-free NavigationEvent object, shared as one instance across all uses.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ErrorAddressNavigationEvent : NavigationEvent()
