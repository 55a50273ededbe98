/*
 * Single instance carrying only the inherited defaults.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewPasswordNavigationEvent : NavigationEvent()
