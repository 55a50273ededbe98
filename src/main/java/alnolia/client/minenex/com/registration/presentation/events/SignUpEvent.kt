/*
 * UiEvent singleton without data; each emission shares the one instance.
 */
package alnolia.client.minenex.com.registration.presentation.events

object SignUpEvent : UiEvent()
