/*
 * Checks an email address with a token through the registration repository. It passes the raw
 * result straight into registration domain data, converting the data and the error each with its
 * own mapper.
 */
package alnolia.client.minenex.com.registration.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.EmailResponseMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.EmailCheckDomainData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData

class EmailCheckUseCase @Inject constructor(
    private val repository: NewRegistrationRepository,
    private val checkEmailMapper: EmailResponseMapper,
    private val errorResponseMapper: ErrorResponseMapper
) : BaseUseCase<Void>() {

    suspend fun checkEmail(emailInput: String, token: String)
            : RegistrationDomainData<EmailCheckDomainData> {
        val emailCheckData = repository.emailCheck(emailInput, token)
        // Each side is mapped only when present, so a response with neither gives a result whose
        // data and error are both null. No extra validation happens here.
        return RegistrationDomainData(
            data = emailCheckData.data?.let { checkEmailMapper.map(it) },
            error = emailCheckData.error?.let { errorResponseMapper.map(it) }
        )
    }
}
