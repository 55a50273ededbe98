/*
 * Auto-login result that adds an identity login token to the fields and next-step mapping from
 * IdentityDomainData.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

import alnolia.client.minenex.com.registration.domain.model.base.identity.IdentityDomainData

class IdentityAutoLoginDomainData(
    val identityLoginToken: String,
    authToken: String?, next: List<String>?, href: String,
) : IdentityDomainData(authToken, next, href)
