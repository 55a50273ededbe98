/*
 * Immutable snapshot of the change-email form: both entered addresses, request progress and three
 * error messages.
 */
package com.minenex.client.changeemail

import com.minenex.client.audio.EmptyText
import com.minenex.client.audio.TextSource
import com.minenex.client.offer.RequestStatus

data class RequestChangeEmailUiState(
    val email: String = "",
    val confirmEmail: String = "",
    val requestStatus: RequestStatus = RequestStatus.DEFAULT,
    val emailErrorMessage: TextSource = EmptyText,
    val confirmEmailErrorMessage: TextSource = EmptyText,
    val submissionErrorMessage: TextSource = EmptyText,
) {

    val isEmailsMatch: Boolean = email.equals(confirmEmail, ignoreCase = true)
}
