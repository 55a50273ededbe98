/*
 * Request body for an address lookup by building and postcode.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class FindAddressRequest(
    val building : String,
    val postcode : String
)
