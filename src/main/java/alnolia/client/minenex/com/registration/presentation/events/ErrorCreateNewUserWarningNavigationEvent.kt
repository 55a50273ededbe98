/*
 * A NavigationEvent declared as an object, with no fields and one shared instance.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ErrorCreateNewUserWarningNavigationEvent : NavigationEvent()
