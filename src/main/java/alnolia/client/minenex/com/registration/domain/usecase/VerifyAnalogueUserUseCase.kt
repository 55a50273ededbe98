/*
 * Verifies a user by sending the token, collector ID, date of birth and last name to the
 * registration repository, and wraps the outcome as registration domain data.
 */
package alnolia.client.minenex.com.registration.domain.usecase

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.VerifyAnalogueMapper
import alnolia.client.minenex.com.registration.domain.model.VerifyAnalogueDomainData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import javax.inject.Inject

class VerifyAnalogueUserUseCase @Inject constructor(
    private val repository: NewRegistrationRepository,
    private val mapper: VerifyAnalogueMapper,
    private val errorResponseMapper: ErrorResponseMapper
) : BaseUseCase<Void>() {

    suspend fun verifyAnalogUser(token: String, collectorId: String, dateOfBirth: String, lastName: String):
        RegistrationDomainData<VerifyAnalogueDomainData> {

        val verifyAnalogueUserData = repository.verifyAnalogueNectar(token, collectorId, dateOfBirth, lastName)

        // Data goes through VerifyAnalogueMapper and the error through ErrorResponseMapper, each
        // only when non-null, with no further checks on the values before they are returned.
        return RegistrationDomainData(verifyAnalogueUserData.data?.let(mapper::map), error = verifyAnalogueUserData.error?.let(errorResponseMapper::map))
    }
}
