/*
 * Passes the email, marketing opt-in and retry flag to the view model's email check, then
 * publishes its result unchanged to the live data.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData

internal suspend fun checkEmailLiveData(
    data: MutableLiveData<RegistrationDomainData<Any?>>,
    registrationViewModel: RegistrationViewModel,
    emailInput: String,
    wantsEmailMarketing: Boolean,
    isRetry: Boolean,
    ) {
    val result = registrationViewModel.checkEmail(emailInput, wantsEmailMarketing, isRetry)
    data.value = result
}
