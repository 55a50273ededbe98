/*
 * A singleton NavigationEvent that carries no data and is matched by identity.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ErrorCreateAccountNavigationEvent : NavigationEvent()
