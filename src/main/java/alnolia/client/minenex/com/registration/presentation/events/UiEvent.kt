/*
 * Sealed root for events; a when covering every subclass needs no else.
 */
package alnolia.client.minenex.com.registration.presentation.events

sealed class UiEvent
