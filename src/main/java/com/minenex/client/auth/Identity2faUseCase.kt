package com.minenex.client.auth

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.customer.FetchCollectorHashUseCase
import com.minenex.client.session.ResultWrapper
import com.minenex.client.session.SessionDetails
import com.minenex.client.session.TfaState
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faCheckBodyRequest

class Identity2faUseCase(
    private val sessionRepository: SessionRepository,
    private val tfaVerifier: FetchCollectorHashUseCase
) : SubscriptionTracker<Nothing?>() {

    suspend fun check2fa(sessionJwt: String, otp: String, deviceID: String): ResultWrapper<TfaState?> {
        // doesRememberDevice is always true for this check.
        val checkBodyRequest = Identity2faCheckBodyRequest(
            encryptedSessionJwt = sessionJwt,
            otp = otp,
            deviceId = deviceID,
            doesRememberDevice = true
        )
        val response = sessionRepository.identityCheck2fa(checkBodyRequest)
        var tfaState: TfaState? = null
        var sessionError: SessionDetails? = null

        val error = response.error
        if (error != null) {
            val sentBy = error.sentBy
            // An error with a non-empty sentBy becomes a TfaState flagged true, carrying the
            // returned encrypted session JWT, not a session error.
            if (sentBy != null && sentBy.isNotEmpty()) {
                tfaState = TfaState(error.sentBy ?: "", error.sentTo ?: "", error.encryptedSessionJwt ?: "", true)
            } else {
                sessionError = SessionDetails(error.msg)
            }
        } else {
            // No error gives a TfaState with empty fields, flagged false.
            tfaState = TfaState("", "", "", false)
        }
        // Checked separately from error, so the hash is fetched whenever the response is not
        // marked failed.
        if (!response.isFailed) {
            tfaVerifier.fetchCollectorHash()
        }

        return ResultWrapper(tfaState, sessionError)
    }
}
