/*
 * Holds no fields of its own and is compared by identity.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewBusinessDetailsNavigationEvent : NavigationEvent()
