/*
 * Turns an address lookup response into domain data by copying each address, field by field, into
 * an AddressDomainData and wrapping the list in AddressesDomainData. The mapper holds no state, so
 * one injected instance can map any number of responses.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.registration.data.repository.api.model.AddressesResponse
import alnolia.client.minenex.com.registration.domain.model.AddressDomainData
import alnolia.client.minenex.com.registration.domain.model.AddressesDomainData

class AddressesMapper @Inject constructor() : Mapper<AddressesResponse, AddressesDomainData> {

    override fun map(dto: AddressesResponse): AddressesDomainData {
        return AddressesDomainData(dto.addresses.map {
            // Arguments are passed by position, so their order must match the AddressDomainData
            // constructor.
            AddressDomainData(
                it.lines,
                it.uprn,
                it.udprn,
                it.duns,
                it.umrrn,
                it.gbgurn,
                it.street,
                it.town,
                it.postCode,
                it.subBuilding,
                it.buildingNumber,
                it.buildingName,
                it.stateRegion
            )
        })
    }
}
