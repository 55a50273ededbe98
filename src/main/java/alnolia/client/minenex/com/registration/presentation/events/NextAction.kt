/*
 * UiAction wrapping one string; data-class equality compares only that string.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class NextAction(val next: String) : UiAction()
