/*
 * Stateless NavigationEvent singleton with no data, so one instance is shared.
 */
package alnolia.client.minenex.com.registration.presentation.events

object LogInNavigationEvent : NavigationEvent()
