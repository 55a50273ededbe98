/*
 * Single shared instance with no fields of its own.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewDoneGolNavigationEvent : NavigationEvent()
