/*
 * Fetches the identity login URL from the registration repository and pairs it with the enabled
 * flag that IdentityService.fetchAuthState reports for that URL.
 */
package com.minenex.client.identity2

import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.identity.LoginUrlState
import com.minenex.client.auth4.IdentityService
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper

class IdentityLoginUrlUseCase(
    private val loginService: IdentityService,
    private val registrationRepository: NewestRegistrationRepository,
    private val errorResponseMapper: NewErrorResponseMapper,
) : SubscriptionTracker<Void>() {

    suspend fun getLoginUrl(): AuthViewModel<LoginUrlState?> {

        val response = registrationRepository.getIdentityLoginUrl()

        val identityFlowResponse = response.data

        val state = identityFlowResponse?.let { resp ->
            val loginUrl = resp.identityLoginUrl ?: ""
            val isBrazilAuthEnabled = loginService.fetchAuthState(loginUrl).data ?: false
            LoginUrlState(
                loginUrl = loginUrl,
                enabled = isBrazilAuthEnabled,
            )
        }

        // The error is mapped even when data exists, so both fields can be set.
        val error = response.error?.let { errorResponseMapper.map(it) }

        return AuthViewModel(data = state, error = error)
    }

}
