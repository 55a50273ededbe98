/*
 * Single instance with no payload, relying only on the base class flags.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ErrorSessionExpiredNavigationEvent : NavigationEvent()
