package alnolia.client.minenex.com.registration.data.repository.api.model.response

import com.minenex.client.P6.b

/**
 * login may be null; IdentityResponse.hrefOrEmpty turns that into an empty string.
 */
data class IdentityLinksResponse(
    @field:b("login-identity") val login: IdentityLinkResponse?
)
