/*
 * A single shared instance carrying only the base class flags.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewAddressNavigationEvent : NavigationEvent()
