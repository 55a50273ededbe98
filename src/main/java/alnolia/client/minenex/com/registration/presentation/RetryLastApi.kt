/*
 * Repeats the request behind the view model's pending next event and publishes the outcome to the
 * live data. Email, address, analogue verification and sign-up calls run again with isRetry set to
 * true, while card and password checks take no retry flag. For card and password results, any
 * returned action goes straight to the view model, and only the error reaches the live data. Any
 * other event publishes an empty result.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.presentation.events.AddressAction
import alnolia.client.minenex.com.registration.presentation.events.CardInputAction
import alnolia.client.minenex.com.registration.presentation.events.CollectorIdAction
import alnolia.client.minenex.com.registration.presentation.events.EmailAction
import alnolia.client.minenex.com.registration.presentation.events.GetStartedAfterAuthenticationAction
import alnolia.client.minenex.com.registration.presentation.events.PasswordAction
import alnolia.client.minenex.com.registration.presentation.events.SignUp
import alnolia.client.minenex.com.registration.presentation.events.VerifyAnalogueAction

internal suspend fun retryLastApi(
    data: MutableLiveData<RegistrationDomainData<Any?>>,
    registrationViewModel: RegistrationViewModel,
) {
    // Binding nextEvent in the subject lets each branch smart-cast to its event type and read that
    // event's fields.
    val result = when (val nextEvent = registrationViewModel.nextEvent) {
        is EmailAction -> registrationViewModel.checkEmail(nextEvent.email, nextEvent.optedInToEmail, isRetry = true)
        is AddressAction -> registrationViewModel.getAddresses(nextEvent.propertyNumberOrName, nextEvent.postcode, isRetry = true)
        is CollectorIdAction -> {
            val response = registrationViewModel.checkCard(nextEvent.collectorId)
            (response.data as CardInputAction?)?.let { cardInputAction ->
                registrationViewModel.dispatchUiAction(cardInputAction)
            }
            // Only the error is kept, because any action has already been dispatched above.
            RegistrationDomainData(error = response.error)
        }
        is PasswordAction -> {
            val response = registrationViewModel.authenticateNectar(nextEvent.password)
            (response.data as GetStartedAfterAuthenticationAction?)?.let { getStartedAfterAuthenticationAction ->
                registrationViewModel.dispatchUiAction(getStartedAfterAuthenticationAction)
            }
            RegistrationDomainData(error = response.error)
        }
        is VerifyAnalogueAction -> registrationViewModel.verifyAnalogueUser(isRetry = true)

        is SignUp -> {
            val response = registrationViewModel.doSignUp(isRetry = true)
            // Sign-up data is dropped, so observers see only its error, and the silent login that
            // signUpLiveData runs on success does not happen here.
            RegistrationDomainData(error = response.error)
        }

        else -> RegistrationDomainData<Any?>()
    }
    data.value = result
}
