/*
 * A stateless singleton UiAction, where every use shares the same instance.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ExitAction : UiAction()
