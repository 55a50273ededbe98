/*
 * Checks a mobile phone number with the registration repository under an auth token and converts
 * the reply to domain data. Payload fields become an IdentityMobileNumberCheckDomainData, and any
 * error goes through the error mapper.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityMobileNumberCheckDomainData

class IdentityMobileNumberUseCase @Inject constructor(
    private val repository: NewestRegistrationRepository,
    private val errorResponseMapper: NewErrorResponseMapper
) : BaseUseCase<Void>() {

    suspend fun checkMobilePhoneNumber(
        authToken: String,
        mobilePhoneNumber: String
    ): NewRegistrationDomainData<IdentityMobileNumberCheckDomainData> {
        val response = repository.checkPhoneNumber(authToken, mobilePhoneNumber)

        // A missing payload gives null data, not an empty object. The error slot is filled
        // separately, so both may be null and callers must check each.
        val domainData = response.data?.let {
            IdentityMobileNumberCheckDomainData(
                it.authToken,
                it.next,
                it.hrefOrEmpty
            )
        }
        return NewRegistrationDomainData(
            domainData,
            response.error?.let { errorResponseMapper.map(it) }
        )
    }
}
