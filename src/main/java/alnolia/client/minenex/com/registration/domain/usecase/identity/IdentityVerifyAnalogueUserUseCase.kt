/*
 * Verifies a user by token, date of birth and last name through the repository, then copies each
 * returned address field by field into AddressDomainData. The result wraps the verification data
 * with that address list, plus any error converted by the error mapper. No dispatcher switch
 * happens here, so the repository call runs in the caller's coroutine context.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.AddressDomainData
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityVerifyAnalogueDomainData

class IdentityVerifyAnalogueUserUseCase @Inject constructor(
    private val repository: NewestRegistrationRepository,
    private val errorResponseMapper: NewErrorResponseMapper
) : BaseUseCase<Void>() {

    suspend fun verifyUser(
        token: String,
        dateOfBirth: String,
        lastName: String
    ): NewRegistrationDomainData<IdentityVerifyAnalogueDomainData> {
        val result = repository.identityVerifyAnalogueUser(token, dateOfBirth, lastName)
        val list = mutableListOf<AddressDomainData>()
        // map is used only for its side effect of filling list; if data, nectarCollectorData or
        // addresses is null, list stays empty.
        result.data?.nectarCollectorData?.addresses?.map {
            list.add(
                AddressDomainData(
                    it.lines,
                    it.uprn,
                    it.udprn,
                    it.duns,
                    it.umrrn,
                    it.gbgurn,
                    it.street,
                    it.town,
                    it.postCode,
                    it.subBuilding,
                    it.buildingNumber,
                    it.buildingName,
                    it.stateRegion
                )
            )
        }
        // Data and error are filled independently: domain data exists only when result.data is
        // non-null and then always carries list, even if empty.
        return NewRegistrationDomainData(
            result.data?.let {
                IdentityVerifyAnalogueDomainData(
                    list,
                    it.authToken,
                    it.next,
                    it.hrefOrEmpty
                )
            },
            result.error?.let { errorResponseMapper.map(it) }
        )
    }

}
