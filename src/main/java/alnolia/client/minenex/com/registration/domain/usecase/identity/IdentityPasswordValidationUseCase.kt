/*
 * Asks the registration repository to validate a password against the user's first and last name
 * under an auth token. It wraps the outcome as domain data plus a mapped error.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityPasswordValidationDomainData

class IdentityPasswordValidationUseCase @Inject constructor(
    private val repository: NewestRegistrationRepository,
    private val errorResponseMapper: NewErrorResponseMapper
) : BaseUseCase<Void>() {

    suspend fun validatePassword(authToken: String, firstName: String, lastName: String, password: String): NewRegistrationDomainData<IdentityPasswordValidationDomainData> {
        val response = repository.identityValidatePassword(authToken, firstName, lastName, password)

        // Any non-null payload counts as a pass and its contents are never read, so the domain
        // value is either true or absent. A reply with neither data nor error leaves both null.
        val domainData = if (response.data != null) {
            IdentityPasswordValidationDomainData(true)
        } else {
            null
        }
        return NewRegistrationDomainData(
            domainData,
            response.error?.let { errorResponseMapper.map(it) }
        )
    }
}
