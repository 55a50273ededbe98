/*
 * A singleton event with no data beyond the two inherited flags.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewBusinessOffersNavigationEvent : NavigationEvent()
