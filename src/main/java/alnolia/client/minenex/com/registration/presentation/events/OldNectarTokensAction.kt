/*
 * UiAction holding two token strings, compared and copied together as data-class fields.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class OldNectarTokensAction(val accessToken: String, val refreshToken: String) : UiAction()
