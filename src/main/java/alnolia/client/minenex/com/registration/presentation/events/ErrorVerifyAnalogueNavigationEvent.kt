/*
 * A payload-free object; its mutable flags are shared across all dispatches.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ErrorVerifyAnalogueNavigationEvent : NavigationEvent()
