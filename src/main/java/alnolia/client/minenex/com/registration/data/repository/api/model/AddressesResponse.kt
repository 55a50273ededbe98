/*
 * Wraps the list of address results from one API response.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

data class AddressesResponse(

        var addresses: List<AddressResponse>

)
