/*
 * Carries no data; flag changes persist across its dispatches.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewDoneNonGolExistingUserNavigationEvent : NavigationEvent()
