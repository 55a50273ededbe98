/*
 * Request body carrying a customer's first and last name, both non-null.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class CustomerRequest(
    val firstName: String,
    val lastName: String
)
