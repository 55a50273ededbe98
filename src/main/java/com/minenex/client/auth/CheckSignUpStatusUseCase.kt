/*
 * Asks the session repository whether sign-up is open and reduces the answer to a Boolean, passing
 * any error through unchanged.
 */
package com.minenex.client.auth

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.auth.data.repository.SessionRepository

class CheckSignUpStatusUseCase(private val sessionRepository: SessionRepository) {

    suspend fun checkSignUpStatus(): ApiResponse<Boolean?> {
        val response = sessionRepository.isSignUpAvailable()
        // A missing body or a null flag both count as false.
        val isRegistrationAvailable = response.data?.isRegistrationOk == true
        return ApiResponse(isRegistrationAvailable, response.error)
    }
}
