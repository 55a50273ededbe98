/*
 * Runs the view model's card check for a collector id and publishes the result.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData

internal suspend fun checkCardLiveData(
    data: MutableLiveData<RegistrationDomainData<Any?>>,
    registrationViewModel: RegistrationViewModel,
    collectorId: String,
) {
    val result = registrationViewModel.checkCard(collectorId = collectorId)
    // Setting value needs the main thread, so callers must resume here.
    data.value = result
}
