/*
 * Single shared instance with no fields beyond the two inherited flags.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ErrorCardAlreadyUsedNavigationEvent : NavigationEvent()
