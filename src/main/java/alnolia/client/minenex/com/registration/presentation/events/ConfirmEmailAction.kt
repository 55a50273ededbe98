/*
 * Bundles the email, the email opt-in choice, the business flag, the next string and the 2fa
 * requirement into one UiAction.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class ConfirmEmailAction(

    val runsBusiness: Boolean,

    val next: String,

    val email: String,

    val optedInToEmail: Boolean,

    val requires2faAuthentication: Boolean
) : UiAction()
