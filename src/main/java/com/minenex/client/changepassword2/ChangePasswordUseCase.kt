/*
 * Implements the password-change contract by passing both passwords to a repository and reducing
 * its response to a FailureResult. An error in the response becomes a FailureDetail carrying the
 * error's message, and no error leaves the detail null.
 */
package com.minenex.client.changepassword2

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.failure.FailureDetail
import com.minenex.client.failure.FailureResult
import com.minenex.client.error.AppError
import alnolia.client.minenex.com.customer.data.repository.ChangePasswordRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository

class ChangePasswordUseCase : SubscriptionTracker<Void>, ChangePasswordGateway {
    private val repository: ChangePasswordRepository

    constructor(customerRepository: CustomerRepository) : super() {
        this.repository = customerRepository
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String): FailureResult<Void> {
        // The repository receives the two passwords in the opposite order
        val response = this.repository.changePassword(newPassword, oldPassword)
        val error: AppError? = response.error
        // A null detail is the only success marker here, and the error message passes through
        // unchanged.
        return FailureResult(detail = if (error != null) FailureDetail(error.msg) else null)
    }
}
