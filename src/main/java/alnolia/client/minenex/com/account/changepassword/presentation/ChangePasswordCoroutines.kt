package alnolia.client.minenex.com.account.changepassword.presentation

import com.minenex.client.changepassword.AccountChangePasswordViewModel
import com.minenex.client.offer.RequestStatus
import com.minenex.client.v4.mutate

private suspend fun AccountChangePasswordViewModel.changePasswordRequest(currentPassword: String, newPassword: String) {
    // Requires request state to be set already; a null value throws here.
    _requestState.mutate { it!!.copy(requestStatus = RequestStatus.REQUESTING, errorMessage = null) }

    val result = passwordRepository.changePassword(currentPassword, newPassword)
    if (result.error != null) {
        _requestState.mutate {
            // A failure without a message leaves errorMessage as an empty string.
            it!!.copy(requestStatus = RequestStatus.FAILURE, errorMessage = result.error?.message ?: "")
        }
    } else {
        _requestState.mutate { it!!.copy(requestStatus = RequestStatus.SUCCESS) }
    }
}

/**
 * Replaces only the customer, leaving request status and error message unchanged.
 */
private suspend fun AccountChangePasswordViewModel.refreshCustomer() {
    val customer = customerRepository.fetchCustomer()
    _requestState.mutate { it!!.copy(customer = customer) }
}
