/*
 * Holds only a description and carries none of the shared IdentityResponse fields.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

data class IdentityBusinessOffersOptInResponse(
    val description: String
)
