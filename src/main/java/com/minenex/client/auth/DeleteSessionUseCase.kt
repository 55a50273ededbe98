/*
 * Ends sessions in two ways: deleteSession reports only an error message, while sessionLogout
 * sends an access token and returns the oidcToken from the logout response.
 */
package com.minenex.client.auth

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.result.ResultWrapper
import com.minenex.client.result.SessionDetails
import alnolia.client.minenex.com.auth.data.repository.SessionRepository

class DeleteSessionUseCase(private val sessionRepository: SessionRepository) : SubscriptionTracker<String?>() {

    suspend fun deleteSession(): ResultWrapper<Nothing> {
        val response = sessionRepository.deleteSession()
        val error = response.error
        // Only the message is kept here; the sign-in paths also copy sender and recipient.
        val webSessionError = if (error != null) SessionDetails(error.msg) else null
        return ResultWrapper(error = webSessionError)
    }

    suspend fun sessionLogout(accessToken: String): ApiResponse<String> {
        val response = sessionRepository.logout(accessToken)
        val logoutResponse = response.data
        // The token is null when the response has no body, and the repository's error is passed on
        // as it is.
        return ApiResponse(
            logoutResponse?.oidcToken,
            error = response.error
        )
    }
}
