/*
 * Login URL result whose identityLoginUrl may be null, alongside the inherited shared fields.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

data class IdentityLoginUrlResponse(
    val identityLoginUrl: String?
) : IdentityResponse()
