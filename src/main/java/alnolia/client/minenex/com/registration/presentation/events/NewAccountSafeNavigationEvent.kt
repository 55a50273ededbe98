/*
 * A singleton with no payload, so a flag set on it lasts for later uses.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewAccountSafeNavigationEvent : NavigationEvent()
