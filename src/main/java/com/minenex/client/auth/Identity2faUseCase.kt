/*
 * Drives the identity-provider two-step sign-in. check2fa exchanges the authorization code and
 * reports through TfaState whether a code was sent. validate2fa then submits that code with the
 * encrypted session JWT, and resend2fa asks for a new code with the same JWT. So the caller must
 * keep the JWT from check2fa's TfaState for the later two calls. check2fa and validate2fa fetch
 * the collector hash whenever the response is not failed.
 */
package com.minenex.client.auth

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.customer.FetchCollectorHashUseCase
import com.minenex.client.result.ResultWrapper
import com.minenex.client.result.SessionDetails
import com.minenex.client.result.TfaState
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faCheckBodyRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faResendBodyRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faValidateBodyRequest

class Identity2faUseCase(
    private val sessionRepository: SessionRepository,
    private val tfaVerifier: FetchCollectorHashUseCase
) : SubscriptionTracker<Nothing?>() {

    suspend fun check2fa(code: String, verificationCode: String, redirectUri: String): ResultWrapper<TfaState> {
        // The PKCE verifier is sent in clear.
        val checkBodyRequest = Identity2faCheckBodyRequest(
            code = code,
            verificationCode = verificationCode,
            redirectUri = redirectUri,
            unencryptedVerificationCode = true
        )
        val response = sessionRepository.identityCheck2fa(checkBodyRequest)
        var tfaState: TfaState? = null
        var sessionError: SessionDetails? = null

        val error = response.error
        // An error that carries a non-empty sentBy is read as a sent code, not a failure. For
        // example, an error with sentBy set yields TfaState(sentBy, sentTo, jwt, true) and leaves
        // sessionError null.
        if (error != null) {
            val sentBy = error.sentBy
            if (sentBy != null && sentBy.isNotEmpty()) {
                tfaState = TfaState(error.sentBy ?: "", error.sentTo ?: "", error.encryptedSessionJwt ?: "", true)
            } else {
                // An error with a null or empty sentBy is reported as a plain failure, with only
                // its message.
                sessionError = SessionDetails(error.msg)
            }
        } else {
            // With no error, every TfaState field is empty and the flag is false.
            tfaState = TfaState("", "", "", false)
        }
        // This gate uses isFailed(), which is separate from the error check above, so its outcome
        // does not depend on which branch built the result.
        if (!response.isFailed()) {
            tfaVerifier.fetchCollectorHash()
        }

        return ResultWrapper(tfaState, sessionError)
    }

    /** Sends the code that check2fa said was needed; success opens the session and fetches the hash as check2fa does. */
    suspend fun validate2fa(encryptedSessionJwt: String, twoFaCode: String): ResultWrapper<Nothing?> {
        val response = sessionRepository.identityValidate2fa(Identity2faValidateBodyRequest(encryptedSessionJwt, twoFaCode))
        if (!response.isFailed()) {
            tfaVerifier.fetchCollectorHash()
        }
        return ResultWrapper(error = response.error?.let { SessionDetails(it.msg) })
    }

    suspend fun resend2fa(encryptedSessionJwt: String): ResultWrapper<Nothing?> {
        val response = sessionRepository.identityResend2fa(Identity2faResendBodyRequest(encryptedSessionJwt))
        // No data comes back, only the message of any error.
        return ResultWrapper(error = response.error?.let { SessionDetails(it.msg) })
    }
}
