package alnolia.client.minenex.com.registration.presentation.events

/**
 * A data-free UiAction singleton, so there is nothing to copy or compare by value.
 */
object CardInputAction : UiAction()
