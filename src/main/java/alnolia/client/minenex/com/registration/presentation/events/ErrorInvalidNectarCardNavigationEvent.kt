/*
 * Carries nothing; its two inherited flags start true and persist once changed.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ErrorInvalidNectarCardNavigationEvent : NavigationEvent()
