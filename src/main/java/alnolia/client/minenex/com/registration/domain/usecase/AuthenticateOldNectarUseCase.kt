/*
 * Exchanges legacy access and refresh tokens for registration data through the repository, then
 * spreads the result across shared state. Returned tokens go to the security use case, collector
 * email and names are copied onto the customer use case, and the response is mapped into domain
 * data. Any error is mapped as well, and when the wrapper reports one, the legacy stored data is
 * cleared. The two getters read the collector ID and first name back from the security use case.
 */
package alnolia.client.minenex.com.registration.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.auth.domain.usecase.SecurityMigrationUseCase
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.AuthenticateNectarResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.NectarCollectorResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.AuthenticateNectarMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.AuthenticateNectarDomainData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData

class AuthenticateOldNectarUseCase @Inject constructor(
         private val repository: NewRegistrationRepository,
         private val securityUseCase: SecurityMigrationUseCase,
         private val customerUseCase: CustomerUseCase,
         private val mapper: AuthenticateNectarMapper,
         private val errorResponseMapper: ErrorResponseMapper
) : BaseUseCase<Void>() {
    suspend fun authenticateOldNectar(
            accessToken: String,
            refreshToken: String
    ): RegistrationDomainData<AuthenticateNectarDomainData> {
        val response = repository.authenticateOldNectar(
                accessToken,
                refreshToken
        )
        val data = response.data
        val error = response.error

        var domainData: AuthenticateNectarDomainData? = null
        // Tokens are stored only when both are non-null, so a response carrying just one of them
        // stores nothing.
        data?.let { responseData ->
            responseData.accessToken?.let { accessToken ->
                responseData.refreshToken?.let { refreshToken ->
                    securityUseCase.setLegacyTokens(accessToken, refreshToken)
                }
            }

            val collectorData: NectarCollectorResponse? = responseData.nectarCollectorData
            // Without collector data, domainData stays null, so the result carries no data even on
            // a successful response, and the customer fields are left untouched.
            collectorData?.let {
                customerUseCase.email = collectorData.email
                customerUseCase.firstName = collectorData.firstName
                customerUseCase.surname = collectorData.lastName
                // Missing next steps become an empty list and a missing auth token becomes an
                // empty string, so the mapper gets non-null values here.
                domainData = mapper.map(
                        AuthenticateNectarResponse(
                                responseData.next ?: ArrayList(),
                                responseData.authToken ?: "",
                                collectorData
                        )
                )
                // The response's tokens, which may be null, replace whatever the mapper set for
                // them.
                domainData = domainData?.copy(
                        accessToken = responseData.accessToken,
                        refreshToken = responseData.refreshToken
                )
            }
        }

        // The error is mapped independently of the data, so the result can hold both data and an
        // error at once.
        val errorDomain = error?.let { errorResponseMapper.map(it) }

        val registrationDomainData = RegistrationDomainData(domainData, errorDomain)
        // Clear up on error
        if(registrationDomainData.error != null){
            // This runs after the tokens may already have been stored above, so a response that
            // has both tokens and an error still triggers the clearing.
            securityUseCase.clearLegacyStoredData()
        }

        return registrationDomainData
    }

    /**
     * The value comes from the security use case's stored state, not from any particular call's
     * result.
     */
    fun getCollectorId(): String? {
        return securityUseCase.getLegacyCollectorId()
    }

    fun getFirstName(): String? {
        return securityUseCase.getLegacyFirstName()
    }
}
