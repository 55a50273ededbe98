/*
 * Payload-free UiAction singleton, matched by identity in a when expression.
 */
package alnolia.client.minenex.com.registration.presentation.events

object SignUp : UiAction()
