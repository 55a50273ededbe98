/*
 * Fetches business data from the repository and converts it to domain form, using the same
 * data/error split as the other registration use cases here. Each part present in the response
 * goes through its own mapper, and both are returned together.
 */
package alnolia.client.minenex.com.registration.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.BusinessDataMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.BusinessDomainData
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData

internal class BusinessUseCase @Inject constructor(
	private val repository: NewestRegistrationRepository,
	private val businessDataMapper: BusinessDataMapper,
	private val errorResponseMapper: NewErrorResponseMapper
) : BaseUseCase<Void>() {

	/**
	 * Takes no input; a null data or error part in the response is passed through as null.
	 */
	suspend fun getData(): NewRegistrationDomainData<BusinessDomainData?> {
		val response = repository.getBusinessData()
		val data = response.data?.let { businessDataMapper.map(it) }
		val error = response.error?.let { errorResponseMapper.map(it) }
		return NewRegistrationDomainData(data, error)
	}

}
