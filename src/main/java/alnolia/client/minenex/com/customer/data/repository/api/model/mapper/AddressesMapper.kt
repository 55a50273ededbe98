/*
 * Converts address response objects into domain address data, copying one field at a time. The
 * list overload sends each entry through the single-address overload, so field copying is defined
 * in one place. An empty address list yields an empty domain list.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model.mapper

import com.minenex.client.model.AddressDomainData
import com.minenex.client.model.AddressesDomainData
import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse

class AddressesMapper {

//region Public methods
    fun map(dto: AddressesResponse): AddressesDomainData {
        // Copies the mapped results into a new ArrayList before passing them to the domain
        // constructor.
        return AddressesDomainData(
            ArrayList(dto.addresses.map {
                // Delegates to the single-address overload so every entry follows the same mapping
                // rules.
                this.map(it)
            })
        )
    }

    /**
     * Field names match one to one, and values pass through unchanged with no trimming or
     * defaults.
     */
    fun map(it: AddressesResponse.Address): AddressDomainData {
        return AddressDomainData(
            lines = it.lines,
            uprn = it.uprn,
            udprn = it.udprn,
            duns = it.duns,
            umrrn = it.umrrn,
            gbgurn = it.gbgurn,
            street = it.street,
            town = it.town,
            postCode = it.postCode,
            subBuilding = it.subBuilding,
            buildingNumber = it.buildingNumber,
            buildingName = it.buildingName,
            stateRegion = it.stateRegion
        )
    }
//endregion
}
