/*
 * Events the change-email screen reacts to; VerifyEmail carries both addresses.
 */
package alnolia.client.minenex.com.account.changeemail.presentation

sealed interface EmailChangeAction {
    data class VerifyEmail(val newEmail: String, val sentTo: String) : EmailChangeAction
}
