/*
 * A payload-free singleton; both inherited flags start as true.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewDoneGolExistingUserNavigationEvent : NavigationEvent()
