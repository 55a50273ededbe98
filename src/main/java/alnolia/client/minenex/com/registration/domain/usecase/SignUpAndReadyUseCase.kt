/*
 * Confirms a sign-up, then polls until the account is ready, and returns the confirm data with the
 * collector ID taken from the ready response. confirmSignUp maps the user input, sends it with the
 * customer's device ID, clears legacy app data once confirmation succeeds, then passes the
 * returned token to doCheckReady. doCheckReady calls the ready endpoint repeatedly until it gets
 * an error, a COMPLETE status or reaches the request limit. Only a COMPLETE response yields data;
 * anything else comes back as a mapped error or as empty data.
 */
package alnolia.client.minenex.com.registration.domain.usecase

import com.minenex.client.alnolia.analytics.Analytics
import kotlinx.coroutines.delay
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.ReadyResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.ConfirmSignUpDomainData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.model.UserType
import alnolia.client.minenex.com.registration.presentation.model.mapper.ConfirmSignUpDomainDataMapper
import alnolia.client.minenex.com.security.data.legacy.migration.LegacyAppRepository
import javax.inject.Inject

// maximum number of ready checks before giving up
private const val MAX_REQUESTS = 10

// delay after each ready check
private const val POLLING_DELAY = 3_000L


class SignUpAndReadyUseCase @Inject constructor(
    private val repository: NewRegistrationRepository,
    private val analytics: Analytics,
    private val legacyAppRepository: LegacyAppRepository,
    private val signUpDomainDataMapper: ConfirmSignUpDomainDataMapper,
    private val errorResponseMapper: ErrorResponseMapper,
    private val customerUseCase: CustomerUseCase
) : BaseUseCase<Void>() {

    suspend fun confirmSignUp(
        userInputData: RegistrationDisplayData,
        userType: UserType
    ): RegistrationDomainData<ConfirmSignUpDomainData> {
        val confirmSignUpData = signUpDomainDataMapper.map(userInputData, userType)

        val confirmSignUpResult = repository.confirmSignUp(confirmSignUpData, customerUseCase.getCustomer().deviceId)

        // A failed confirmation returns the mapped error at once, before any legacy data is
        // cleared or polling starts.
        if (confirmSignUpResult.error != null) {
            return RegistrationDomainData(data = null, error = errorResponseMapper.map(confirmSignUpResult.error!!))
        }
        //logout from old nectar app
        legacyAppRepository.clearAll()

        val signUpData = confirmSignUpResult.data
        val token = signUpData?.token ?: ""

        val checkReadyResult = doCheckReady(token)

        // readyData is null both when no data came back and when polling stopped on a status other
        // than COMPLETE, for example after the tenth check that was not complete.
        when (val readyData = checkReadyResult.data?.takeIf { it.signUpStatus == "COMPLETE" }) {

            // If the last ready call gave neither complete data nor error, both fields come back null.
            null -> return RegistrationDomainData(null, error = checkReadyResult.error?.let { errorResponseMapper.map(it) })

            else -> {
                // A missing card number still counts as success: an analytics event is sent and
                // collectorId becomes empty.
                val card = if (readyData.cardNumber.isNullOrEmpty()) {
                    with(readyData) { reportCollectorIdNullOrEmpty(userType, this) }
                    ""
                } else {
                    /* convert card number 98263000xxxxxxx to display xxxxxxx */
                    readyData.cardNumber.removePrefix("98263000")
                }

                return RegistrationDomainData(
                    data = confirmSignUpData.copy(collectorId = card),
                    error = null
                )
            }
        }
    }


    /**
     * Each pass makes one ready call and then waits POLLING_DELAY, including after the last call,
     * so with 10 requests at 3,000 ms the loop waits about 30 seconds at most; the value returned
     * is the last response seen.
     */
    suspend fun doCheckReady(token: String): UseCase.Data<ReadyResponse> {
        var counter = 0
        var data = UseCase.Data<ReadyResponse>()
        var isFinished = false

        while (!isFinished) {
            data = repository.ready(token)
            counter++
            isFinished = data.isError ||
                data.data?.signUpStatus == "COMPLETE" || counter >= MAX_REQUESTS
            delay(POLLING_DELAY)
        }

        return data
    }

    /**
     * Logs the user type name and the last four characters of the ready token.
     */
    private fun reportCollectorIdNullOrEmpty(userType: UserType, it: ReadyResponse) {
        analytics.logGenericEvent(
            "CARD_CRASH_EVENT",
            "${userType.userName.name}, ${it.token.substring(it.token.length - 4, it.token.length)}"
        )
    }
}
