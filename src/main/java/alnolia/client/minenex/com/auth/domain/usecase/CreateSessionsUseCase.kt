/*
 * Creates login sessions through the session repository and converts the results into
 * SessionDomainData. The password paths, with or without a two-factor code, call the repository
 * and fetch the collector hash on success. They then go through mapResponse, which stores the
 * collector id, sends the push token and maps the error into two-factor details. The
 * identity-provider path skips those side effects and returns the token response data with the
 * mapped error.
 */
package alnolia.client.minenex.com.auth.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.auth.data.model.IdentityAccessTokenResponse
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.request.IdentityLoginRequest
import alnolia.client.minenex.com.auth.domain.model.base.SessionDomainData
import alnolia.client.minenex.com.auth.domain.model.base.SessionErrorDomainData
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.customer.domain.usecase.FetchCollectorHashUseCase
import alnolia.client.minenex.com.customer.domain.usecase.SendPushTokenUseCase

class CreateSessionsUseCase @Inject constructor(
    private val repository: SessionRepository,
    private val customerUseCase: CustomerUseCase,
    private val sendPushTokenUseCase: SendPushTokenUseCase,
    private val fetchCollectorHashUseCase: FetchCollectorHashUseCase
) :
    BaseUseCase<Void>() {

    suspend fun createSessionForNectarIdentityProvider(
        collectorId: String,
        password: String,
    ): SessionDomainData<Void> {
        val response = repository.createSessionWithDeviceId(
            collectorId,
            password
        )
        // The fetch runs before mapResponse, so the hash is fetched before the collector id is
        // stored and the push token is sent.
        if (!response.isError()) {
            fetchCollectorHashUseCase.fetchCollectorHash()
        }
        return mapResponse(response, collectorId)
    }

    suspend fun createSessionWith2fa(
        collectorId: String,
        password: String,
        twoFaCode: String
    ): SessionDomainData<Void> {
        val response = repository.createSessionWith2fa(
            collectorId,
            password,
            twoFaCode
        )
        if (!response.isError()) {
            fetchCollectorHashUseCase.fetchCollectorHash()
        }
        return mapResponse(response, collectorId)
    }

    private fun mapResponse(
        response: UseCase.Data<Void>,
        collectorId: String
    ): SessionDomainData<Void> {
        // Side effects happen only on success. The returned result never carries data, only the
        // mapped error or none.
        if (!response.isError()) {
            customerUseCase.setCollectorId(collectorId)
            sendPushTokenUseCase.sendToken()
        }

        val errorResponse = response.error?.run {
            // sentBy becomes twoFaMethod and sentTo becomes twoFaSentTo, with null read as empty.
            SessionErrorDomainData(msg, sentBy.orEmpty(), sentTo.orEmpty())
        }
        return SessionDomainData(error = errorResponse)
    }

    suspend fun createGolSessionWithIdentity(
        code: String,
        verificationCode: String,
        redirectUri: String
    ): SessionDomainData<IdentityAccessTokenResponse> {
        // Unlike the password paths, success here triggers no hash fetch, no collector id storage
        // and no push token.
        val response = repository.identityGolLogin(
            IdentityLoginRequest(code, verificationCode, redirectUri, true)
        )
        val errorResponse = response.error?.run {
            SessionErrorDomainData(msg, sentBy.orEmpty(), sentTo.orEmpty())
        }
        return SessionDomainData(data = response.data, error = errorResponse)
    }
}
