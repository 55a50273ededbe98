/*
 * A data-free singleton; whoever flips its flags affects every later emission of it.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ErrorRetryNavigationEvent : NavigationEvent()
