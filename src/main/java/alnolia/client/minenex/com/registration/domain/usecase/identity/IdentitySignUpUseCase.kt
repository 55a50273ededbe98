/*
 * Submits a built sign-up request, then polls the repository until the account reports a ready
 * status, and returns the card number and completion token. Polling through doCheckReady runs only
 * when sign-up returns a payload, and it uses the auth token from that payload. Errors from either
 * call are mapped through the error mapper, and every other dead end yields one shared generic
 * error.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import alnolia.client.minenex.com.base.domain.model.Error
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityReadyResponse
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.identity.IdentitySignUpDomainData
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class IdentitySignUpUseCase @Inject constructor(
    private val repository: NewestRegistrationRepository,
    private val errorResponseMapper: NewErrorResponseMapper
) : BaseUseCase<Void>() {

    /**
     * Runs entirely on the IO dispatcher, including the polling delays, which suspend rather than
     * block.
     */
    suspend fun confirmSignUp(signUpRequestBuilder: SignUpRequestBuilder): NewRegistrationDomainData<IdentitySignUpDomainData> = withContext(Dispatchers.IO) {

        // Built up front and reused in three cases: the builder returns null, polling ends with
        // neither ready status nor error, or sign-up returns neither data nor error.
        val ourFaultResponse = NewRegistrationDomainData(null, errorResponseMapper.map(Error("Our fault!")))

        val identityRequest = signUpRequestBuilder.build() ?: return@withContext ourFaultResponse

        Logger.logE("Registering user")
        val response = repository.identitySignUp(identityRequest)

        return@withContext response.data?.let {
            // Strips that fixed prefix when present; a null card number becomes an empty string.
            val cardNumber = it.cardNumber?.removePrefix("98263000").orEmpty()
            val authToken = it.authToken.orEmpty()
            val responseCheck = doCheckReady(authToken)

            // Succeeds only when the last poll reports the ready status; a missing token becomes
            // empty.
            responseCheck.data?.takeIf { readyData -> readyData.signUpStatus == READY_STATUS }?.let { readyData ->
                val completedToken = readyData.registrationCompletedToken.orEmpty()
                NewRegistrationDomainData(
                    IdentitySignUpDomainData(cardNumber, completedToken),
                    null
                )
            } ?: responseCheck.error?.let { error ->
                NewRegistrationDomainData(null, errorResponseMapper.map(error))
            } ?: ourFaultResponse
        } ?: response.error?.let {
            NewRegistrationDomainData(
                null,
                errorResponseMapper.map(it)
            )
        } ?: ourFaultResponse
    }

    /**
     * Makes one request before the loop and at most nine more, waiting POLLING_DELAY after each,
     * the last included. If ready never arrives, that is 10 requests over 30 s, and the last
     * non-ready response is returned.
     */
    private suspend fun doCheckReady(authToken: String): UseCase.Data<IdentityReadyResponse> {
        var requestCount = 0
        var response: UseCase.Data<IdentityReadyResponse> = repository.identityReady(authToken)
        var isComplete = false
        do {
            requestCount++

            response.let {
                // An error response also ends polling, so the caller gets the error instead of
                // waiting out the limit.
                isComplete = it.isError || (it.data?.signUpStatus == READY_STATUS)
            }
            delay(POLLING_DELAY)
            if (requestCount < MAX_REQUESTS && !isComplete) {
                response = repository.identityReady(authToken)
            }
        } while (requestCount < MAX_REQUESTS && !isComplete)

        return response
    }

    companion object {
        private const val READY_STATUS = "COMPLETE"
    }
}
