/*
 * Looks up addresses for a property number or name and a postcode through the view model, passes
 * the retry flag on, and publishes the result.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData

internal suspend fun getAddressesLiveData(
    data: MutableLiveData<RegistrationDomainData<Any?>>,
    registrationViewModel: RegistrationViewModel,
    propertyNumberOrName: String,
    postcode: String,
    isRetry: Boolean,
) {
    val result = registrationViewModel.getAddresses(propertyNumberOrName, postcode, isRetry)
    data.value = result
}
