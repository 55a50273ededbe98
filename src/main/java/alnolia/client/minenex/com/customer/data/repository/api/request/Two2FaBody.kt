/*
 * Request body carrying a single delivery method string, compared by value.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class Two2FaBody(
    val deliveryMethod: String
)
