/*
 * Creates a session from an existing access and refresh token pair through the session repository.
 * On success it also sends the push token. It returns a domain result that carries only the error,
 * if there is one.
 */
package alnolia.client.minenex.com.auth.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.domain.model.base.SessionDomainData
import alnolia.client.minenex.com.auth.domain.model.base.SessionErrorDomainData
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.domain.usecase.SendPushTokenUseCase

class CreateSessionLegacyUseCase @Inject constructor(private val repository: SessionRepository, private val sendPushTokenUseCase: SendPushTokenUseCase) :
    BaseUseCase<Void>() {

    suspend fun createSessionLegacy(accessToken: String, refreshToken: String): SessionDomainData<Void> {
        val data =
            repository.createSessionLegacy(accessToken, refreshToken)
        with(data) {
            // The push token is sent only after the repository reports success, so a failed
            // session never registers a push token.
            if (!isError) {
                sendPushTokenUseCase.sendToken()
            }
        }
        // Success yields an empty result with a null error. On failure, only the error's msg text
        // is kept as the message.
        return SessionDomainData(
            error = data.error?.let { SessionErrorDomainData(message = it.msg) }
        )
    }
}
