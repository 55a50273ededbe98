/*
 * Immutable pair of non-null strings: an auth token and an identity session token.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class IdentityGolConfirmEmailBody(
    val authToken: String,
    val identitySessionToken: String
)
