/*
 * Payload-free UiAction singleton, compared by identity like the other object actions.
 */
package alnolia.client.minenex.com.registration.presentation.events

object UpAction : UiAction()
