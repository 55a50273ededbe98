/*
 * Singleton UiAction with no payload; only its type carries meaning.
 */
package alnolia.client.minenex.com.registration.presentation.events

object PasswordCompleteAction : UiAction()
