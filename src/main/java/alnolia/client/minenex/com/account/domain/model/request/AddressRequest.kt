/*
 * Carries an address choice as an optional udprn string and optional address.
 */
package alnolia.client.minenex.com.account.domain.model.request

import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse

data class AddressRequest(
    val udprn: String?,
    val address: AddressesResponse.Address?

)
