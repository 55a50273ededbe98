/*
 * A singleton event relying only on the base class defaults.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewDoneNonGolNavigationEvent : NavigationEvent()
