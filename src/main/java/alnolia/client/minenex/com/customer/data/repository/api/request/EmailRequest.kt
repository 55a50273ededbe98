/*
 * Request body carrying a single non-null email address string.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class EmailRequest(
    val email: String
)
