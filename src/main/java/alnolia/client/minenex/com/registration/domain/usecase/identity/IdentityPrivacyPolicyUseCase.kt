/*
 * Delegates straight to the registration repository for the short privacy-policy text, adding no
 * mapping or error handling of its own.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository

class IdentityPrivacyPolicyUseCase @Inject constructor(
    private val repository: NewestRegistrationRepository
) : BaseUseCase<Void>() {

    suspend fun getShortPrivacyPolicy(): String {
        return repository.getShortPrivacyPolicy()
    }
}
