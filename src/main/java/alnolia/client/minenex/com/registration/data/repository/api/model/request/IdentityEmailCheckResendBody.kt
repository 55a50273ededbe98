/*
 * Immutable value wrapping one non-null auth token; the generated equals compares only that token.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class IdentityEmailCheckResendBody(
    val authToken: String
)
