package com.minenex.client.changeemail

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.viewmodel.BaseViewModel
import com.minenex.client.audio.EmptyText
import com.minenex.client.audio.ResourceString
import com.minenex.client.customer.DefaultRequest2faCodeUseCase
import com.minenex.client.customer.Request2FaCodeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The concrete DefaultRequest2faCodeUseCase is injected but stored as the Request2FaCodeUseCase
 * interface.
 */
class RequestChangeEmailViewModel(
    repository: DefaultRequest2faCodeUseCase,
) : BaseViewModel() {

    private val repository: Request2FaCodeUseCase = repository

    private val mutableState = MutableStateFlow(RequestChangeEmailUiState())
    val state = mutableState.asStateFlow()
    /**
     * CONFLATED keeps only the latest undelivered event, so an earlier one is dropped if no
     * collector has taken it.
     */
    private val eventChannel = Channel<Any>(Channel.CONFLATED)
    val eventFlow: Channel<Any> = eventChannel

    /**
     * Editing either field clears every error message, so stale errors never show against new
     * input.
     */
    fun setConfirmEmail(value: String) = mutableState.update {
        it.copy(
            confirmEmail = value,
            emailErrorMessage = EmptyText,
            confirmEmailErrorMessage = EmptyText,
            submissionErrorMessage = EmptyText,
        )
    }

    fun setEmail(value: String) = mutableState.update {
        it.copy(
            email = value,
            emailErrorMessage = EmptyText,
            confirmEmailErrorMessage = EmptyText,
            submissionErrorMessage = EmptyText,
        )
    }

    /**
     * Checks run in order and only the first failure sets an error. Returns true only when both
     * fields are non-empty and match ignoring case.
     */
    fun validate(): Boolean {
        val requestChangeEmailUiState = this.state.value

        if (requestChangeEmailUiState.email.isEmpty()) {
            mutableState.update {
                // Copies the snapshot read above rather than the update lambda's value.
                requestChangeEmailUiState.copy(
                    emailErrorMessage = ResourceString(
                        R.string.registration_validation_email_empty
                    )
                )
            }

            return false
        } else if (requestChangeEmailUiState.confirmEmail.isEmpty()) {
            mutableState.update {
                requestChangeEmailUiState.copy(
                    confirmEmailErrorMessage = ResourceString(
                        R.string.registration_validation_email_empty
                    )
                )
            }

            return false
        } else if (!requestChangeEmailUiState.isEmailsMatch) {
            mutableState.update {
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
