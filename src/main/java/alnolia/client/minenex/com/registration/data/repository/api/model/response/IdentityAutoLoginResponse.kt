/*
 * Auto-login result whose identityLoginToken defaults to an empty string when not supplied.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

data class IdentityAutoLoginResponse(
    val identityLoginToken: String = ""
) : IdentityResponse()
