/*
 * Signs a legacy Nectar user in from existing access and refresh tokens, then publishes exactly
 * one result to the LiveData. On success it pushes the returned auth token, next step, tokens and
 * get-started action into the view model through updateData. It then asks
 * doNextAfterAuthenticateOldNectar for the value to publish. If there is no response data or no
 * next step, it publishes an unknown-type error instead.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData

import alnolia.client.minenex.com.registration.domain.model.AuthenticateNectarDomainData
import alnolia.client.minenex.com.registration.domain.model.Next
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationErrorDomainData
import alnolia.client.minenex.com.registration.presentation.events.CollectorIdAction
import alnolia.client.minenex.com.registration.presentation.events.NextAction
import alnolia.client.minenex.com.registration.presentation.events.OldNectarTokensAction
import alnolia.client.minenex.com.registration.presentation.events.UpdateAuthTokenAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationErrorType

internal suspend fun RegistrationViewModel.authenticateOldNectarBlock(
    liveData: MutableLiveData<RegistrationDomainData<*>>,
    accessToken: String,
    refreshToken: String,
    cardNumber: String,
) {
    val response =
        authenticateOldNectarUseCase.authenticateOldNectar(accessToken, refreshToken)

    // The card number is stored before the response is checked, so it is kept even when
    // authentication fails.
    updateData(CollectorIdAction(cardNumber))

    val data: AuthenticateNectarDomainData? = response.data

    if (data != null) {
        updateData(UpdateAuthTokenAction(data.authToken))
        updateData(NextAction(Next.getNext(data.next).name))

        // Any token missing from the response falls back to the one passed in, so neither stored
        // token is ever null.
        updateData(
            OldNectarTokensAction(
                data.accessToken ?: accessToken,
                data.refreshToken ?: refreshToken,
            ),
        )

        updateData(getGetStartedAfterAuthenticationAction(data))

        // A null result drops through to the error below even though the tokens above are already
        // stored.
        doNextAfterAuthenticateOldNectar()?.let {
            liveData.value = it
            return
        }
    }

    // Without data or a next step, report an unknown error and go back to the card check
    val error = response.error
    // With no error in the response, the message is an empty string.
    liveData.value = RegistrationDomainData<Any>(
        Next.DO_CARD_CHECK,
        RegistrationErrorDomainData(
            error?.message ?: "",
            RegistrationErrorType.UNKNOWN,
        ),
    )
}
