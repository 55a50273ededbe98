/*
 * Signs up through the view model and runs a silent login when the result carries data. It then
 * publishes the result, so observers see it only after that login returns.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData

internal suspend fun signUpLiveData(
    data: MutableLiveData<RegistrationDomainData<Any?>>,
    registrationViewModel: RegistrationViewModel,
) {
    val result = registrationViewModel.doSignUp()
    if (result.data != null) {
        registrationViewModel.doSilentLoginAfterCreatingAccount()
    }
    data.value = result
}
