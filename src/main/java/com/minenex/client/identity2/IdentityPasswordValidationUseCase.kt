/*
 * Sends a password, its confirmation, an href and an auth token to the repository for validation,
 * and turns the reply into an AuthViewModel of IdentityFlag.
 */
package com.minenex.client.identity2

import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.identity.IdentityFlag
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper

class IdentityPasswordValidationUseCase(private val repository: NewestRegistrationRepository, private val errorMapper: NewErrorResponseMapper) : SubscriptionTracker<Void>() {
    suspend fun validatePassword(password: String, confirmPassword: String, href: String, authToken: String): AuthViewModel<IdentityFlag> {
        val identityPasswordValidationResponse = repository.identityValidatePassword(password, confirmPassword, href, authToken)
        val data = identityPasswordValidationResponse.data
        val identityFlag: IdentityFlag?
        if (data != null) {
            // Nothing inside data is read; its presence alone marks success, shown by an empty
            // IdentityFlag.
            identityFlag = IdentityFlag()
        } else {
            identityFlag = null
        }
        // Data and error are set independently, so a reply carrying both gives a flag and a mapped
        // error together.
        return AuthViewModel(identityFlag, identityPasswordValidationResponse.error?.let(errorMapper::map))
    }
}
