/*
 * Asks the session repository whether sign-up is available and reduces the reply to a Boolean,
 * passing any repository error through unchanged.
 */
package alnolia.client.minenex.com.auth.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.base.domain.usecase.UseCase

class CheckSignUpStatusUseCase @Inject constructor(
    private val repository: SessionRepository
) {

    suspend fun checkSignUpStatus(): UseCase.Data<Boolean> =
        repository.isSignUpAvailable().run {
            // A null reply counts as unavailable.
            val isSignUpAvailable: Boolean = data?.isRegistrationOk() ?: false
            UseCase.Data(data = isSignUpAvailable, error = error)
        }
}
