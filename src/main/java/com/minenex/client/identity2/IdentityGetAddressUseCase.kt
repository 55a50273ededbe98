/*
 * Looks up addresses for a property number or name and a postcode, and returns either mapped
 * AddressesDomainData or an AuthError, never both. The error comes from the API error when there
 * is one, and otherwise from an empty address list.
 */
package com.minenex.client.identity2

import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.auth5.AuthError
import com.minenex.client.card2.CardStatus
import com.minenex.client.model.AddressesDomainData
import alnolia.client.minenex.com.customer.data.repository.api.model.mapper.AddressesMapper
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper

class IdentityGetAddressUseCase(
    private val registrationRepository: NewestRegistrationRepository,
    private val addressesMapper: AddressesMapper,
    private val errorResponseMapper: NewErrorResponseMapper,
) : SubscriptionTracker<Void>() {

    suspend fun getAddresses(
        propertyNumberOrName: String,
        postcode: String,
    ): AuthViewModel<AddressesDomainData?> {

        val response =
            registrationRepository.getAddresses(propertyNumberOrName, postcode)

        var error: AuthError<CardStatus>? = response.error?.let { errorResponseMapper.map(it) }

        // Without an API error, an empty address list is still reported as an error
        if (response.error == null) {
            // When data is null or its addresses list is null, error stays null, so a null list is
            // not treated as an empty one.
            error = response.data?.let { resp ->
                if (resp.addresses?.isEmpty() == true) {
                    errorResponseMapper.mapAddressError()
                } else {
                    null
                }
            }
        }

        // Data is mapped only when no error was set. For example, an empty list sets the address
        // error and gives null data.
        val data = if (error == null) {
            response.data?.let {
                addressesMapper.map(it)
            }
        } else {
            null
        }

        return AuthViewModel(data = data, error = error)
    }
}
