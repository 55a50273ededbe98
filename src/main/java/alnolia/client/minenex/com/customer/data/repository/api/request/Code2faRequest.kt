/*
 * Request body naming the delivery method for a two-factor code.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class Code2faRequest(
    val deliveryMethod: String
)
