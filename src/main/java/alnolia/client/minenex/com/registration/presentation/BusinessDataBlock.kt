/*
 * Fetches business lookup data, stores it through updateData when present, then publishes the
 * whole response whether or not data came back.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData

import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.presentation.events.BusinessDataAction

internal suspend fun RegistrationViewModel.businessDataBlock(liveData: MutableLiveData<RegistrationDomainData<*>>) {
    val response = businessLookupUseCase.getData()
    response.data?.let { data ->
        updateData(BusinessDataAction(data))
    }

    liveData.value = response
}
