/*
 * A single instance without payload, defaults both flags to true.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewCardInputHelpNavigationEvent : NavigationEvent()
