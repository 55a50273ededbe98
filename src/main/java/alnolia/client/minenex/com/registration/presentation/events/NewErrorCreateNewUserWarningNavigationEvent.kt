/*
 * Carries nothing beyond the inherited animate and back-stack flags.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewErrorCreateNewUserWarningNavigationEvent : NavigationEvent()
