/*
 * A NavigationEvent with no fields, so instances are told apart only by identity.
 */
package alnolia.client.minenex.com.registration.presentation.events

object WelcomeBackNavigationEvent : NavigationEvent()
