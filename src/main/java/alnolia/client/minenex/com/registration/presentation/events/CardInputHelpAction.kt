package alnolia.client.minenex.com.registration.presentation.events

/**
 * A UiAction object without fields, and its one instance serves every occurrence.
 */
object CardInputHelpAction : UiAction()
