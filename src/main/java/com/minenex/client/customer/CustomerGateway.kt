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

    /** The stored e-mail changes once the server has taken the new one. */
    suspend fun updateEmail(token: String, email: String?): FailureResult<ChangeEmailResponse> {
        val result = repository.changeEmail(token, email.orEmpty())
        result.data?.let { repository.setEmail(it.email ?: email) }
        return FailureResult(result.data, result.error?.let { FailureDetail(it.msg) })
    }
}
