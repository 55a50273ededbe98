/*
 * Data-free UiEvent singleton; every emission is the same shared instance.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NoAddressFoundEvent : UiEvent()
