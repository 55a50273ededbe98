/*
 * Mobile number check result. All its fields and the next-step mapping come from
 * IdentityDomainData.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

import alnolia.client.minenex.com.registration.domain.model.base.identity.IdentityDomainData

class IdentityMobileNumberCheckDomainData(
    authToken: String?, next: List<String>?, href: String,
) : IdentityDomainData(authToken, next, href)
