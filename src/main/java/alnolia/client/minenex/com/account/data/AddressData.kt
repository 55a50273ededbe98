/*
 * Declares suspend calls to load the customer's address, with a flag that forces a refresh, to
 * save a new address, and to look addresses up by building and postcode.
 */
package alnolia.client.minenex.com.account.data

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse

interface AddressData {
    suspend fun getAddress(forceRefresh: Boolean): ApiResponse<AddressesResponse.Address>
    suspend fun setAddress(address: AddressesResponse.Address): ApiResponse<Void>
    suspend fun findAddress(building: String, postCode: String): ApiResponse<AddressesResponse>
}
