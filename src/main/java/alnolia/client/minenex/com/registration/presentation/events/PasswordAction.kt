/*
 * UiAction carrying one password string; equality depends on that string alone.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class PasswordAction(val password: String) : UiAction()
