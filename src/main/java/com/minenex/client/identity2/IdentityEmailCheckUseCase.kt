/*
 * Turns the registration repository's email-check and resend responses into AuthViewModel results
 * that hold an IdentityLink, and hands login and registration URL building to the injected
 * IdentityUrlBuilder. Both email methods take the same path: call the repository, map any data
 * into a link, map any error through the error mapper, and return both fields together. A caller
 * may therefore get data, an error, both, or neither.
 */
package com.minenex.client.identity2

import com.minenex.client.auth5.AuthError
import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.identity.IdentityLink
import com.minenex.client.identity.IdentityLoginDomainData
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper

class IdentityEmailCheckUseCase(
    private val registrationRepository: NewestRegistrationRepository,
    private val errorResponseMapper: NewErrorResponseMapper,
    private val identityUrlBuilder: IdentityUrlBuilder,
) : SubscriptionTracker<Void>() {

    fun buildLoginUrl(
        identityUrl: String,
        token: String?,
        collectorId: String?,
        maskedEmailToken: String?,
        action: String?,
    ): IdentityLoginDomainData {
        // This call only renames the arguments. The builder lists maskedEmailToken before token,
        // so named arguments keep each value in its own slot.
        return identityUrlBuilder.buildLoginUrl(
            url = identityUrl,
            collectorId = collectorId,
            token = token,
            maskedEmailToken = maskedEmailToken,
            action = action,
        )
    }

    fun buildRegistrationUrl(identityUrl: String): IdentityLoginDomainData {
        return identityUrlBuilder.buildRegistrationUrl(identityUrl)
    }


    suspend fun emailCheck(
        email: String,
        shortTokenFailed: Boolean,
        collectorId: String,
    ): AuthViewModel<IdentityLink?> {

        val response = registrationRepository.identityEmailCheck(email, shortTokenFailed, collectorId)

        // The link's name comes from the response's authToken and its action from next. When the
        // response has no data, result is null.
        val result = response.data?.let { response ->
            IdentityLink(
                name = response.authToken,
                href = response.hrefOrEmpty,
                action = response.next
            )
        }

        val error: AuthError<*>? = response.error?.let { errorResponseMapper.map(it) }

        return AuthViewModel(data = result, error = error)
    }

    suspend fun emailCheckResend(email: String): AuthViewModel<IdentityLink?> {

        val response = registrationRepository.identityEmailCheckResend(email)

        val result = response.data?.let { response ->
            IdentityLink(
                name = response.authToken,
                href = response.hrefOrEmpty,
                action = response.next
            )
        }

        // Data and error are mapped independently, so a response that carries both yields a view
        // model with both set.
        val error: AuthError<*>? = response.error?.let { errorResponseMapper.map(it) }

        return AuthViewModel(data = result, error = error)
    }
}
