/*
 * Authenticates with a password, collector id and auth token through the repository, then turns
 * the raw response into domain data. The response's data and error parts are each mapped
 * separately and wrapped together in one NewRegistrationDomainData.
 */
package alnolia.client.minenex.com.registration.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.AuthenticateNectarMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.AuthenticateNectarDomainData
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData

internal class AuthenticateNectarUseCase @Inject constructor(
	private val repository: NewestRegistrationRepository,
	private val mapper: AuthenticateNectarMapper,
	private val errorResponseMapper: NewErrorResponseMapper
) : BaseUseCase<Void>() {

	suspend fun authenticateNectar(password: String?, collectorId: String?, authToken: String?): NewRegistrationDomainData<AuthenticateNectarDomainData?> {
		val response = repository.authenticateNectar(password, collectorId, authToken)
		// Data and error are mapped independently, so the result may carry either, both or
		// neither; a null part stays null and its mapper is not called.
		val data = response.data?.let { mapper.map(it) }
		val error = response.error?.let { errorResponseMapper.map(it) }
		return NewRegistrationDomainData(data, error)
	}
}
