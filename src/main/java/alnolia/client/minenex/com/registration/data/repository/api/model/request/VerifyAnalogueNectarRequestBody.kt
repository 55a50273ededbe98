/*
 * Immutable value combining a last name, a date of birth kept as a plain string, and an auth
 * token.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class VerifyAnalogueNectarRequestBody(
    val lastName: String,
    val dateOfBirth: String,
    val authToken: String
)
