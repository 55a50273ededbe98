/*
 * Runs authenticateNectar with the password and publishes its result to the LiveData, replacing
 * the previous value.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData

import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData

internal suspend fun RegistrationViewModel.authenticateNectarLiveDataBlock(
    liveData: MutableLiveData<RegistrationDomainData<*>>,
    password: String,
) {
    liveData.value = authenticateNectar(password)
}
