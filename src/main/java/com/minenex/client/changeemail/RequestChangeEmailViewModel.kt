/*
 * Drives the change-email form by keeping RequestChangeEmailUiState in a StateFlow that setters,
 * validate and the 2FA request all update. confirmEmailClicked asks the use case for a code and,
 * on success, sends a VerifyEmail action with the current email and the code's destination on a
 * conflated channel the screen reads. Every setter wipes all three error messages, validate leaves
 * at most one new message, and confirmEmailClicked does not call validate itself.
 */
package com.minenex.client.changeemail

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.audio.EmptyText
import com.minenex.client.audio.RawText
import com.minenex.client.audio.ResourceString
import com.minenex.client.customer.DefaultRequest2faCodeUseCase
import com.minenex.client.customer.Request2FaCodeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.account.changeemail.presentation.EmailChangeAction
import com.minenex.client.offer.RequestStatus

class RequestChangeEmailViewModel(
    repository: DefaultRequest2faCodeUseCase,
) : BaseViewModel() {

    /**
     * The constructor takes the default implementation, but it is stored as the
     * Request2FaCodeUseCase interface, so the rest of the class depends only on that interface.
     */
    private val repository: Request2FaCodeUseCase = repository

    private val _state = MutableStateFlow(RequestChangeEmailUiState())
    val state = _state.asStateFlow()
    /**
     * CONFLATED keeps only the newest unreceived event, so a second send before the screen
     * receives replaces the first instead of suspending.
     */
    private val events = Channel<Any>(Channel.CONFLATED)
    val eventFlow: Channel<Any> = events

    /**
     * Clearing every error on each edit means a message set by validate disappears once either
     * field changes.
     */
    fun setConfirmEmail(value: String) = _state.update {
        it.copy(
            confirmEmail = value,
            emailErrorMessage = EmptyText,
            confirmEmailErrorMessage = EmptyText,
            submissionErrorMessage = EmptyText,
        )
    }

    fun setEmail(value: String) = _state.update {
        it.copy(
            email = value,
            emailErrorMessage = EmptyText,
            confirmEmailErrorMessage = EmptyText,
            submissionErrorMessage = EmptyText,
        )
    }

    /** Asks for a 2FA code for the change; on success the screen goes on to enter it. */
    fun confirmEmailClicked() {
        viewModelScope.launch {
            // REQUESTING is set before the suspending call so progress can show, and any earlier
            // submission error is cleared at the same moment.
            _state.update { it.copy(requestStatus = RequestStatus.REQUESTING, submissionErrorMessage = EmptyText) }

            val result = repository.request2FaCode()
            val error = result.detail
            // Error and data are checked independently of each other
            if (error != null) {
                _state.update { it.copy(requestStatus = RequestStatus.FAILURE, submissionErrorMessage = RawText(error.text)) }
            }
            if (result.data != null) {
                _state.update { it.copy(requestStatus = RequestStatus.SUCCESS) }
                // The email is read from the state when the result arrives, not from the state at
                // the moment of the click.
                events.send(EmailChangeAction.VerifyEmail(_state.value.email, result.data!!.sendTo))
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty email, then empty confirmation,
     * then a mismatch, so email "" with confirmation "b" sets only emailErrorMessage. When every
     * check passes, it returns true without touching the state.
     */
    fun validate(): Boolean {
        val requestChangeEmailUiState = this.state.value

        if (requestChangeEmailUiState.email.isEmpty()) {
            _state.update {
                requestChangeEmailUiState.copy(
                    emailErrorMessage = ResourceString(
                        R.string.registration_validation_email_empty
                    )
                )
            }

            return false
        } else if (requestChangeEmailUiState.confirmEmail.isEmpty()) {
            _state.update {
                requestChangeEmailUiState.copy(
                    confirmEmailErrorMessage = ResourceString(
                        R.string.registration_validation_email_empty
                    )
                )
            }

            return false
        } else if (!requestChangeEmailUiState.isEmailsMatch) {
            _state.update {
                requestChangeEmailUiState.copy(
                    confirmEmailErrorMessage = ResourceString(
                        R.string.registration_validation_email_repeat_no_match
                    )
                )
            }

            return false
        }

        return true
    }
}
