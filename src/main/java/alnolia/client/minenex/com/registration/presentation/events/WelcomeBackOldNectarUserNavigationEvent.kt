/*
 * Another NavigationEvent object with no fields, a separate type from WelcomeBackNavigationEvent
 * though neither holds any data.
 */
package alnolia.client.minenex.com.registration.presentation.events

object WelcomeBackOldNectarUserNavigationEvent : NavigationEvent()
