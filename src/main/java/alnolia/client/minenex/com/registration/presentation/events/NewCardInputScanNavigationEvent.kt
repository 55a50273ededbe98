/*
 * A singleton with no payload, so flags changed on it remain changed.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewCardInputScanNavigationEvent : NavigationEvent()
