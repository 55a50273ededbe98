/*
 * A single shared NavigationEvent instance with no data, so every send reuses it.
 */
package alnolia.client.minenex.com.registration.presentation.events

object AddressMultipleNavigationEvent : NavigationEvent()
