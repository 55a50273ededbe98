/*
 * Performs an automatic login with an auth token and returns the outcome as domain data plus a
 * mapped error.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityAutoLoginDomainData

internal class IdentityAutoLoginUseCase @Inject constructor(
	private val repository: NewestRegistrationRepository,
	private val errorResponseMapper: NewErrorResponseMapper
) : BaseUseCase<Void>() {

	suspend fun autoLogin(authToken: String?): NewRegistrationDomainData<IdentityAutoLoginDomainData?> {
		val response = repository.identityAutoLogin(authToken)
		// The data part is built directly rather than through a mapper, copying the login token,
		// auth token, next value and hrefOrEmpty from the response; it is null when the response
		// carries no data.
		val data = response.data?.let { IdentityAutoLoginDomainData(it.identityLoginToken, it.authToken, it.next, it.hrefOrEmpty) }
		val error = response.error?.let { errorResponseMapper.map(it) }
		return NewRegistrationDomainData(data, error)
	}
}
