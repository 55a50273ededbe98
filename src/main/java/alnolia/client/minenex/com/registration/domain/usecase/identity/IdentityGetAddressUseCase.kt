/*
 * Looks up addresses for a property and postcode and returns either mapped addresses or a mapped
 * error, never both. A repository error takes precedence. Otherwise an address list that is
 * present but empty becomes the error from mapAddressError. Data is mapped only when no error was
 * found.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.AddressesMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.AddressesDomainData
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData

class IdentityGetAddressUseCase @Inject constructor(
        private val repository: NewestRegistrationRepository,
        private val addressesMapper: AddressesMapper,
        private val errorResponseMapper: NewErrorResponseMapper
) : BaseUseCase<Void>() {

    suspend fun getAddresses(
            propertyNumberOrName: String?,
            postcode: String?
    ): NewRegistrationDomainData<AddressesDomainData> {
        val addresses = repository.getAddresses(propertyNumberOrName, postcode)
        val responseError = addresses.error
        // An empty address list is reported as an address error
        val error = if (responseError != null) {
            errorResponseMapper.map(responseError)
        } else addresses.data?.let {
            // A null list gives null == true, which is false, so it is not treated as empty and no
            // error is set.
            if (it.addresses?.isEmpty() == true) errorResponseMapper.mapAddressError()
            else null
        }
        // If the response has neither data nor error, both fields of the result stay null.
        val data = if (error != null) null else addresses.data?.let { addressesMapper.map(it) }

        return NewRegistrationDomainData(data = data, error = error)
    }

}
