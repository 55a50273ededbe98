/*
 * Unlike the singletons, each construction gets fresh flags; startCardScan defaults to false when
 * omitted.
 */
package alnolia.client.minenex.com.registration.presentation.events

class NewCardInputNavigationEvent(val startCardScan: Boolean = false) : NavigationEvent()
