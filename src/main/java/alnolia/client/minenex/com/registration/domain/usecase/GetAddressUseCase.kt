/*
 * Looks up addresses by property number or name and postcode, then maps the repository result to
 * registration domain data. Besides mapping any server error, it also treats a successful response
 * with an empty address list as an error.
 */
package alnolia.client.minenex.com.registration.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.AddressesMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.AddressesDomainData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData

class GetAddressUseCase @Inject constructor(
    private val repository: NewRegistrationRepository,
    private val addressesMapper: AddressesMapper,
    private val errorResponseMapper: ErrorResponseMapper
) : BaseUseCase<Void>() {

    suspend fun getAddresses(propertyNumberOrName: String, postcode: String)
            : RegistrationDomainData<AddressesDomainData> {
        val addressesData = repository.getAddresses(propertyNumberOrName, postcode)
        return RegistrationDomainData(
            data = addressesData.data?.let { addressesMapper.map(it) },
            error = addressesData.error?.let { errorResponseMapper.map(it) }
                ?: addressesData.data?.let {
                    // A server error takes precedence. Otherwise addresses = [] keeps the mapped
                    // data and adds the address error, while addresses = null keeps the data with
                    // no error.
                    if (it.addresses?.isEmpty() == true) errorResponseMapper.mapAddressError()
                    else null
                }
        )
    }
}
