/*
 * Verifies a user by phone number and verification code under an auth token, and turns the
 * repository reply into an AuthViewModel of IdentityItems. Each address in the reply's collector
 * data is copied field by field into AddressDomainData. The list is then packed with the reply's
 * auth token, next and href, and any error goes through the error mapper.
 */
package com.minenex.client.identity2

import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.identity.IdentityItems
import com.minenex.client.model.AddressDomainData
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper

class IdentityVerifyAnalogueUserUseCase(private val repository: NewestRegistrationRepository, private val errorMapper: NewErrorResponseMapper) : SubscriptionTracker<Void>() {
    suspend fun verifyUser(phoneNumber: String, verificationCode: String, authToken: String): AuthViewModel<IdentityItems> {
        val identityVerifyAnalogueResponse = repository.identityVerifyAnalogueUser(phoneNumber, verificationCode, authToken)
        // The list stays empty when data, its collector data or the address list is null.
        val addressesList = ArrayList<AddressDomainData>()
        identityVerifyAnalogueResponse.data?.nectarCollectorData?.addresses?.forEach { address -> addressesList.add(AddressDomainData(address.lines, address.uprn, address.udprn, address.duns, address.umrrn, address.gbgurn, address.street, address.town, address.postCode, address.subBuilding, address.buildingNumber, address.buildingName, address.stateRegion)) }
        // IdentityItems is built whenever data exists, even with no addresses. The error is mapped
        // on its own, so both fields may be present.
        return AuthViewModel(identityVerifyAnalogueResponse.data?.let { data -> IdentityItems(addressesList, data.authToken, data.next, data.hrefOrEmpty) }, identityVerifyAnalogueResponse.error?.let(errorMapper::map))
    }
}
