/*
 * Runs verifyAnalogueUser for a view model with the given retry flag and sets the result on the
 * given LiveData.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData

private class RegistrationViewModelVerifyAnalogueUserLambda(
    private val liveData: MutableLiveData<RegistrationDomainData>,
    private val viewModel: RegistrationViewModel,
    private val isRetry: Boolean
) {
    suspend fun execute() {
        val data = viewModel.verifyAnalogueUser(isRetry)
        // setValue must run on the main thread, unlike postValue.
        liveData.setValue(data)
    }
}
