/*
 * A singleton event without data, so equality checks reduce to identity.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ErrorEmailAlreadyUsedNavigationEvent : NavigationEvent()
