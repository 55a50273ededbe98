package com.minenex.client.customer

import com.minenex.client.failure.FailureDetail
import com.minenex.client.failure.FailureResult
import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.api.model.ChangeEmailResponse

/** The customer's e-mail change: the request with a 2FA code, then the update with its token. */
class CustomerGateway(
    private val repository: CustomerRepository
) : SubscriptionTracker<Void>() {

    suspend fun requestChangeEmail(code: String, email: String): FailureResult<Void> {
        val result = repository.requestChangeEmail(code, email)
        return FailureResult(detail = result.error?.let { FailureDetail(it.msg) })
    }

    /** The new password goes with the token only when one is given; the login that follows brings the new e-mail. */
    suspend fun updateEmail(token: String, newPassword: String?): FailureResult<ChangeEmailResponse> {
        val result = repository.changeEmail(token, newPassword)
        return FailureResult(result.data, result.error?.let { FailureDetail(it.msg) })
    }
}
