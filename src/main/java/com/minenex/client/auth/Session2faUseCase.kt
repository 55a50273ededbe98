/*
 * Requests a new two-factor code for the session named by a JWT and returns only the error
 * message, if the repository reports one.
 */
package com.minenex.client.auth

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.result.ResultWrapper
import com.minenex.client.result.SessionDetails
import alnolia.client.minenex.com.auth.data.repository.SessionRepository

class Session2faUseCase(private val sessionRepository: SessionRepository) : SubscriptionTracker<Nothing?>() {

    suspend fun resend2fa(jwt: String): ResultWrapper<Nothing> {
        // The JWT goes to the repository as a bare string, not wrapped in a request body.
        val response = sessionRepository.resend2fa(jwt)
        val error = response.error
        val webSessionError = if (error != null) SessionDetails(error.msg) else null
        return ResultWrapper(error = webSessionError)
    }
}
