/*
 * Request body sending only a code, without any collector id.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class Verify2FaBody(
    val code: String
)
