/*
 * A payload-free singleton, so its flags are shared across uses.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewErrorVerifyAnalogueNavigationEvent : NavigationEvent()
