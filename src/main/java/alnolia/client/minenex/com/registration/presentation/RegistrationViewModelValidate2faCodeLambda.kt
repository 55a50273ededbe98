/*
 * Runs a 2fa code check for a RegistrationViewModel from outside it. It sends the stored collector
 * id and auth token with the code. On success, it stores the new token and next step, then
 * dispatches a confirmation action carrying the stored addresses. postValue hands the raw result
 * to the LiveData whether it succeeded or failed.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData
import alnolia.client.minenex.com.registration.domain.model.AuthenticateNectarDomainData
import alnolia.client.minenex.com.registration.domain.model.Next
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.presentation.events.ConfirmEmailChange2faAction
import alnolia.client.minenex.com.registration.presentation.events.NextAction
import alnolia.client.minenex.com.registration.presentation.events.UpdateAuthTokenAction

private class RegistrationViewModelValidate2faCodeLambda(
    private val liveData: MutableLiveData<RegistrationDomainData>,
    private val viewModel: RegistrationViewModel,
    private val code: String
) {
    suspend fun execute() {
        val registrationDomainData = viewModel.validate2faTokenUserUseCase.validate(
            viewModel.data.userDetails.collectorId,
            viewModel.data.authToken,
            code
        )
        // A null result or a null cast value skips every update below, and only the posted result
        // is left.
        val data = registrationDomainData.data as AuthenticateNectarDomainData?
        if (data != null) {
            viewModel.updateData(
                UpdateAuthTokenAction(
                    data.authToken
                )
            )
            viewModel.updateData(
                NextAction(
                    Next.getNext(data.next).name
                )
            )
            // Dispatched after both updates, so the action mapper sees the new next step.
            viewModel.dispatchUiAction(
                ConfirmEmailChange2faAction(
                    viewModel.data.addressData.addresses
                )
            )
        }
        // postValue can be called from any thread and delivers the value later on the main thread.
        liveData.postValue(registrationDomainData)
    }

}
