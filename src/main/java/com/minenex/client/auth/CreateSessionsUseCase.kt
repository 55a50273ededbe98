/*
 * Opens sessions through the session repository in three ways: exchanging an identity-provider
 * code, sending a collector id with a password, or sending a one-time code with a token and device
 * id. Each call turns the repository's error, when present, into a SessionDetails whose sender and
 * recipient default to empty strings. Only the password and 2FA paths follow up by fetching the
 * collector hash, and only when the response is not failed. The 2FA path also calls setCollectorId
 * and then resends the stored push token, in that order.
 */
package com.minenex.client.auth

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.customer.FetchCollectorHashUseCase
import com.minenex.client.pushnotification.SendPushTokenUseCase
import com.minenex.client.result.ResultWrapper
import com.minenex.client.result.SessionDetails
import alnolia.client.minenex.com.auth.data.model.IdentityAccessTokenResponse
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.request.IdentityLoginRequest

class CreateSessionsUseCase(
    private val sessionRepository: SessionRepository,
    private val sessionStore: CustomerUseCase,
    private val sessionSaver: SendPushTokenUseCase,
    private val tfaVerifier: FetchCollectorHashUseCase,
) : SubscriptionTracker<Nothing?>() {

    suspend fun createGolSessionWithIdentity(
        code: String,
        verificationCode: String,
        redirectUri: String
    ): ResultWrapper<IdentityAccessTokenResponse> {
        // The PKCE verifier is sent in clear.
        val loginRequest = IdentityLoginRequest(
            code = code,
            verificationCode = verificationCode,
            redirectUri = redirectUri,
            unencryptedVerificationCode = true
        )
        // Data and error are read separately, so the wrapper passes on whatever the response
        // holds, a token, an error, both or neither.
        val response = sessionRepository.identityGolLogin(loginRequest)
        val accessTokenResponse = response.data
        val error = response.error
        val webSessionError = if (error != null) {
            // A null sentBy or sentTo becomes an empty string, so SessionDetails gets non-null
            // text here.
            SessionDetails(error.msg, error.sentBy ?: "", error.sentTo ?: "")
        } else {
            null
        }
        return ResultWrapper(accessTokenResponse, webSessionError)
    }

    /**
     * A session from the log-in name and password of a Nectar identity-provider account, with no code
     * asked (the older generation's call of the same name); the collector hash follows a log-in.
     */
    suspend fun createSessionForNectarIdentityProvider(collectorId: String, password: String): ResultWrapper<Nothing> {
        val response = sessionRepository.createSessionWithDeviceId(collectorId, password)
        // The hash fetch runs only on a non-failed response, and the error is still mapped and
        // returned in either case.
        if (!response.isFailed()) {
            tfaVerifier.fetchCollectorHash()
        }
        // No data is returned; the error is null when the repository reported none.
        return ResultWrapper(error = response.error?.let { SessionDetails(it.msg, it.sentBy ?: "", it.sentTo ?: "") })
    }

    suspend fun createSessionWith2fa(
        otp: String,
        token: String,
        deviceID: String
    ): ResultWrapper<Nothing> {
        val response = sessionRepository.createSessionWith2fa(otp, token, deviceID)
        // These three follow-ups run one after another, and only on a non-failed response, before
        // the error is mapped.
        if (!response.isFailed()) {
            tfaVerifier.fetchCollectorHash()
            sessionStore.setCollectorId(otp)
            sessionSaver.sendStoredPushToken()
        }
        val error = response.error
        val webSessionError = if (error != null) {
            SessionDetails(error.msg, error.sentBy ?: "", error.sentTo ?: "")
        } else {
            null
        }
        return ResultWrapper(error = webSessionError)
    }
}
