/*
 * A UiAction holding two strings: the 2fa delivery method and where it was sent.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class EmailChange2faAction(
    val twoFaDeliveryMethod: String,
    val twoFaSentTo: String
) : UiAction()
