/*
 * Single instance with no data, compared by identity in a when.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewErrorCardBlockedNavigationEvent : NavigationEvent()
