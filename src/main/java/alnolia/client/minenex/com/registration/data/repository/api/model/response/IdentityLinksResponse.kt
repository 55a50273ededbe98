/*
 * Wraps the optional login link that IdentityResponse.hrefOrEmpty reads.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

import com.google.gson.annotations.SerializedName

data class IdentityLinksResponse(
    @field:SerializedName("login-identity") val login: IdentityLinkResponse?
)
