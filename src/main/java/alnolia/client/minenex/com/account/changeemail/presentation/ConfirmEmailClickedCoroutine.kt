package alnolia.client.minenex.com.account.changeemail.presentation

import com.minenex.client.audio.EmptyText
import com.minenex.client.audio.RawText
import com.minenex.client.changeemail.RequestChangeEmailViewModel
import com.minenex.client.offer.RequestStatus
import kotlinx.coroutines.flow.update

private suspend fun RequestChangeEmailViewModel.confirmEmailClicked() {
    // Clears any earlier error before requesting, so a retry does not keep showing the previous
    // failure.
    _state.update { it.copy(requestStatus = RequestStatus.REQUESTING, submissionErrorMessage = EmptyText) }

    val result = repository.request2FaCode()
    val error = result.error
    // Error and data are checked independently of each other
    if (error != null) {
        _state.update { it.copy(requestStatus = RequestStatus.FAILURE, submissionErrorMessage = RawText(error.message)) }
    }
    // If both error and data are present, the state ends as SUCCESS and the event is still sent.
    if (result.data != null) {
        _state.update { it.copy(requestStatus = RequestStatus.SUCCESS) }
        // The email comes from current state, not from the request result.
        events.send(EmailChangeAction.VerifyEmail(_state.value.email, result.data!!.sendTo))
    }
}
