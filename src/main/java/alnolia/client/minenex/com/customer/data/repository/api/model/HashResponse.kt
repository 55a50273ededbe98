/*
 * Holds a hash identifier paired with a partial number string.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

data class HashResponse(
    val hashID: String,
    val partialNumber: String
)
