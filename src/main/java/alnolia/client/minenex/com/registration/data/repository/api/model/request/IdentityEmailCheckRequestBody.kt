/*
 * Immutable value holding an email, a contact-by-email flag and an auth token that may be null.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class IdentityEmailCheckRequestBody(
    val email: String,
    val contactByEmail: Boolean,
    val authToken: String?
)
