/*
 * Reads, saves and looks up customer addresses. Prefs acts as the address cache: getAddress
 * answers from it unless a refresh is forced. Only a setAddress that returns data fills that
 * cache. Address lookups go through AnonymousCustomerApi.
 */
package alnolia.client.minenex.com.account.data.repository

import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.account.data.AddressData
import alnolia.client.minenex.com.account.data.repository.api.AccountApi
import alnolia.client.minenex.com.account.data.repository.preferences.Prefs
import alnolia.client.minenex.com.account.domain.model.request.AddressRequest
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse
import alnolia.client.minenex.com.customer.data.repository.api.request.FindAddressRequest

class AddressRepository(
    private val api: AccountApi,
    private val customerApi: AnonymousCustomerApi,
    private val prefs: Prefs
) : ApiResultMapper(), AddressData {

    override suspend fun getAddress(forceRefresh: Boolean): ApiResponse<AddressesResponse.Address> {
        // With forceRefresh false and an address already stored, no request is made; a true flag
        // or an empty cache goes to the network.
        if (!forceRefresh && prefs.address != null) {
            return ApiResponse(prefs.address)
        } else {
            // A fetched address is not written to Prefs, so a later non-forced call still returns
            // the old stored one or fetches again.
            return request(api.getAddress())
        }
    }

    override suspend fun setAddress(address: AddressesResponse.Address): ApiResponse<Void> {

        // The udprn sent with the request is taken from the same address object.
        val result = request(api.setAddress(AddressRequest(address.udprn, address)))

        result.data?.let {
            // The cache changes only when the response carries data; with an error and no data,
            // the previously stored address stays.
            prefs.address = address
        }
        // The response data is dropped, so the caller sees only the error.
        return ApiResponse(error = result.error)
    }

    override suspend fun findAddress(building: String, postCode: String): ApiResponse<AddressesResponse> {
        // The first parameter of the API call keeps its default value
        return request(customerApi.findAddress(address = FindAddressRequest(building, postCode)))
    }

    override suspend fun clearAll() {
        // This clears every value held in Prefs, not only the address.
        prefs.clearAll()
    }
}
