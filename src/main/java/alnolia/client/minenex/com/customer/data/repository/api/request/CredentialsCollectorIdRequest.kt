/*
 * Request body wrapping one collector id; equality compares that value.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class CredentialsCollectorIdRequest(
    val collectorId: String
)
