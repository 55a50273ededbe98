/*
 * Puts a domain layer over the address repository. Lookups by building and postcode, and the
 * stored-address fetch, are turned into domain data through the mapper. Saving builds the
 * repository's address model from domain data by hand. Each method keeps the repository's error
 * next to its result.
 */
package alnolia.client.minenex.com.account.domain.usecase

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.model.AddressDomainData
import com.minenex.client.model.AddressesDomainData
import alnolia.client.minenex.com.account.data.repository.AddressRepository
import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.mapper.AddressesMapper

class AddressUseCase(
    private val repository: AddressRepository,
    private val mapper: AddressesMapper
) : SubscriptionTracker<Nothing>() {

    suspend fun clearAll() = repository.clearAll()

    suspend fun findAddress(building: String, postCode: String): ApiResponse<AddressesDomainData> {
        val response = repository.findAddress(building, postCode)
        // The mapper runs only when data is present; a null payload stays null in the returned
        // response, and the error passes through unchanged.
        val customerData = response.data?.let(mapper::map)
        return ApiResponse(customerData, response.error)
    }

    suspend fun getAddress(forceRefresh: Boolean): ApiResponse<AddressDomainData> {
        // forceRefresh is handed to the repository unchanged, and this class keeps no cache of its
        // own.
        val response = repository.getAddress(forceRefresh)
        val addressData = response.data?.let(mapper::map)
        return ApiResponse(addressData, response.error)
    }

    suspend fun setAddress(address: AddressDomainData): ApiResponse<Void> {
        // Each domain field is set by name on the repository model, so a field added to either
        // type must also be set here or it is not sent on save.
        return repository.setAddress(
            AddressesResponse.Address(
                lines = address.lines,
                uprn = address.uprn,
                udprn = address.udprn,
                duns = address.duns,
                umrrn = address.umrrn,
                gbgurn = address.gbgurn,
                street = address.street,
                town = address.town,
                postCode = address.postCode,
                subBuilding = address.subBuilding,
                buildingNumber = address.buildingNumber,
                buildingName = address.buildingName,
                stateRegion = address.stateRegion
            )
        )
    }
}
