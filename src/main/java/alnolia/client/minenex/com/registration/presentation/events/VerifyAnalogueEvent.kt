/*
 * A UiEvent with no fields; as an object, any two references to it are equal.
 */
package alnolia.client.minenex.com.registration.presentation.events

object VerifyAnalogueEvent : UiEvent()
