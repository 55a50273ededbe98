/*
 * Carries two optional code strings, either of which may be null.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

data class NectarIdResponse(
    val code: String?,
    val code128: String?
)
