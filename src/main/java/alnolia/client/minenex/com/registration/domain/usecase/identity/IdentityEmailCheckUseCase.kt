/*
 * Wraps the repository's identity email-check calls as domain results and hands login-URL building
 * to IdentityLogInUseCase. emailCheck and emailCheckResend each call the repository, build
 * IdentityEmailCheckDomainData from any response data, pass any response error through
 * NewErrorResponseMapper, and return both in one NewRegistrationDomainData. The two create methods
 * only delegate, and they return the PKCE values the caller must keep.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityEmailCheckDomainData
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityLoginDomainData

class IdentityEmailCheckUseCase @Inject constructor(
        private val repository: NewestRegistrationRepository,
        private val errorResponseMapper: NewErrorResponseMapper,
        private val identityLogInUseCase: IdentityLogInUseCase
) : BaseUseCase<Void>() {

    suspend fun emailCheck(
            email: String?,
            contactByEmail: Boolean,
            authToken: String?
    ): NewRegistrationDomainData<IdentityEmailCheckDomainData> {
        val response = repository.identityEmailCheck(email, contactByEmail, authToken)
        // Data and error are mapped independently, so a response carrying both yields both, and
        // one carrying neither yields two nulls for the caller to handle.
        val data = response.data?.run {
                    // Inside run, this.authToken is the token from the response data, not the
                    // authToken parameter sent with the request.
                    IdentityEmailCheckDomainData(this.authToken, next, hrefOrEmpty)
                }
        val error = response.error?.run { errorResponseMapper.map(this) }
        return NewRegistrationDomainData(data = data, error = error)
    }

    suspend fun emailCheckResend(
            authToken: String?
    ): NewRegistrationDomainData<IdentityEmailCheckDomainData> {
        val response = repository.identityEmailCheckResend(authToken)
        val data = response.data?.run {
                    IdentityEmailCheckDomainData(this.authToken, next, hrefOrEmpty)
                }
        val error = response.error?.run { errorResponseMapper.map(this) }
        return NewRegistrationDomainData(data = data, error = error)
    }

    fun createIdentityLoginParams(
            identityUrl: String,
            identityLoginToken: String?,
            collectorId: String,
            maskedEmail: String?,
            action: String
    ): IdentityLoginDomainData {
        // The argument order differs from this method's parameters: the login token moves from
        // second to last, after collectorId and maskedEmail.
        return identityLogInUseCase.createLoginParams(identityUrl, collectorId, maskedEmail, identityLoginToken, action)
    }

    fun createIdentityRegistrationParams(
            identityUrl: String
    ): IdentityLoginDomainData {
        return identityLogInUseCase.createRegistrationLoginParams(identityUrl)
    }

}
