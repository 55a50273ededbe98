/*
 * Holds one link target, which IdentityResponse.hrefOrEmpty reads through IdentityLinksResponse.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

data class IdentityLinkResponse(
    val href: String
)
