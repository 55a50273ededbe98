/*
 * Checks a card by collector ID through the registration repository and turns the response into
 * registration domain data. When the response carries card data, its first next step decides which
 * session availability check runs. The DO_LOGIN and DO_AUTHENTICATE_NECTAR steps use the login
 * check, and every other step uses the sign-up check. If that check fails, a server-down error
 * replaces the mapped result.
 */
package alnolia.client.minenex.com.registration.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.CardCheckResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.CardCheckResponseMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.CardCheckDomainData
import alnolia.client.minenex.com.registration.domain.model.Next
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationErrorDomainData
import alnolia.client.minenex.com.registration.presentation.model.RegistrationErrorType

class CardCheckUseCase @Inject constructor(
    private val repository: NewRegistrationRepository,
    private val sessionRepository: SessionRepository,
    private val checkCardMapper: CardCheckResponseMapper,
    private val errorResponseMapper: ErrorResponseMapper
) : BaseUseCase<Void>() {

    suspend fun checkCard(collectorId: String): RegistrationDomainData<CardCheckDomainData> {
        // A response without data, such as an error, skips the availability check and goes
        // straight to the final createDomainData.
        val cardCheckData = repository.cardCheck(collectorId)

        // Without card data the result is mapped directly; otherwise the relevant service must be available
        return cardCheckData.data?.let { cardCheck ->
            val signUpAvailable = if (cardCheck.next[0] == Next.DO_LOGIN.name ||
                cardCheck.next[0] == Next.DO_AUTHENTICATE_NECTAR.name)
                // The login check gives a Boolean directly. The sign-up check gives wrapped data,
                // and a missing payload counts as unavailable.
                sessionRepository.isLogInAvailable()
            else sessionRepository.isSignUpAvailable().data?.isRegistrationOk ?: false

            if (signUpAvailable) {
                // Maps both the card data and any error from the repository response.
                createDomainData(cardCheckData)
            } else {
                createApiHealthErrorDomainData()
            }
        } ?: createDomainData(cardCheckData)
    }

    /**
     * Data and error are mapped independently, so the result can hold both, either or neither,
     * just as the response did.
     */
    private fun createDomainData(response: UseCase.Data<CardCheckResponse>):
            RegistrationDomainData<CardCheckDomainData> =
        RegistrationDomainData(
            data = response.data?.let { checkCardMapper.map(it) },
            error = response.error?.let { errorResponseMapper.map(it) }
        )

    private fun createApiHealthErrorDomainData():
            RegistrationDomainData<CardCheckDomainData> {
        // Carries no data and an error typed SERVER_DOWN, which the presentation layer can tell
        // apart from server-sent errors.
        return RegistrationDomainData(
            data = null,
            error = RegistrationErrorDomainData(
                "",
                RegistrationErrorType.SERVER_DOWN
            )
        )
    }
}
