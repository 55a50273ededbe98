/*
 * Asks the repository to check a phone number for the given OTP type and auth token, and wraps the
 * reply in an AuthViewModel. If the reply has a data body, it becomes an IdentityRoute; any error
 * goes through the error mapper.
 */
package com.minenex.client.identity2

import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.identity.IdentityRoute
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper

class IdentityMobileNumberUseCase(private val repository: NewestRegistrationRepository, private val errorMapper: NewErrorResponseMapper) : SubscriptionTracker<Void>() {
    suspend fun checkMobilePhoneNumber(phoneNumber: String, otpType: String, authToken: String): AuthViewModel<IdentityRoute> {
        val identityMobileNumberResponse = repository.checkPhoneNumber(phoneNumber, otpType, authToken)
        val data = identityMobileNumberResponse.data
        val identityFlag: IdentityRoute?
        if (data != null) {
            val token = data.authToken
            val next = data.next
            // The token and next values are passed as they come, while hrefOrEmpty supplies the
            // href.
            identityFlag = IdentityRoute(token, data.hrefOrEmpty, next)
        } else {
            identityFlag = null
        }
        // The route and the mapped error are filled independently, so a reply with neither gives a
        // view model holding two nulls.
        return AuthViewModel(identityFlag, identityMobileNumberResponse.error?.let(errorMapper::map))
    }
}
