/*
 * A UiAction with no fields; as an object, every reference is the same instance.
 */
package alnolia.client.minenex.com.registration.presentation.events

object VerifyAnalogueAction : UiAction()
