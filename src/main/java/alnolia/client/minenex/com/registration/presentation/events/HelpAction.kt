/*
 * Stateless singleton UiAction; handlers match it by identity, not by fields.
 */
package alnolia.client.minenex.com.registration.presentation.events

object HelpAction : UiAction()
