/*
 * Immutable value grouping an auth token with last name, first name and password, all non-null
 * strings.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class IdentityPasswordValidationBody(
    val authToken: String,
    val lastName: String,
    val firstName: String,
    val password: String
)
