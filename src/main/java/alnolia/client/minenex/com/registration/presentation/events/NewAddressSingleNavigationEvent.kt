/*
 * Payload-free singleton; any flag change applies to all later dispatches.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewAddressSingleNavigationEvent : NavigationEvent()
