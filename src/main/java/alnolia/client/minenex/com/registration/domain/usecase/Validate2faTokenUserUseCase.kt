/*
 * Checks a two-factor code for a collector by sending the collector ID, auth token and code to the
 * registration repository, and wraps the outcome as registration domain data.
 */
package alnolia.client.minenex.com.registration.domain.usecase

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.AuthenticateNectarMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.AuthenticateNectarDomainData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import javax.inject.Inject

class Validate2faTokenUserUseCase @Inject constructor(
    private val repository: NewRegistrationRepository,
    private val mapper: AuthenticateNectarMapper,
    private val errorResponseMapper: ErrorResponseMapper
) : BaseUseCase<Void>() {

    suspend fun validate(collectorId: String, authToken: String, code: String): RegistrationDomainData<AuthenticateNectarDomainData> {
        val validateToken2faTokenData = repository.validate2faToken(collectorId, authToken, code)

        // Data and error are mapped separately, each only when present, so the result may carry
        // either one, both or neither, exactly as the repository returned them.
        return RegistrationDomainData(validateToken2faTokenData.data?.let(mapper::map), error = validateToken2faTokenData.error?.let(errorResponseMapper::map))
    }
}
