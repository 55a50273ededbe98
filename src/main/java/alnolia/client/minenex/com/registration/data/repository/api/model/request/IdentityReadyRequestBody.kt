/*
 * Immutable value wrapping a single non-null auth token, with value-based equality from the data
 * class.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class IdentityReadyRequestBody(
    val authToken: String
)
