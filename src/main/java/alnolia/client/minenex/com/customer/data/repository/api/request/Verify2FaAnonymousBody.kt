/*
 * Request body sending a code together with a collector id.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class Verify2FaAnonymousBody(
    val collectorId: String,
    val code: String
)
