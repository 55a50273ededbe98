/*
 * A singleton event with no data, inheriting the animate and back-stack defaults.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ExitNavigationEvent : NavigationEvent()
