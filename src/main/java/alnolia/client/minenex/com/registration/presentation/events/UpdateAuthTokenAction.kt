/*
 * Wraps one token string in a UiAction; being a data class, two instances are equal when their
 * tokens match.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class UpdateAuthTokenAction(
    val token: String
) : UiAction()
