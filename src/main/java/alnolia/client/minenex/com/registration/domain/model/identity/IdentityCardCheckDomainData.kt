/*
 * Card check result that adds an optional masked email to the token, href and next step from
 * IdentityDomainData.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

import alnolia.client.minenex.com.registration.domain.model.base.identity.IdentityDomainData

class IdentityCardCheckDomainData(
    val identityMaskedEmail: String?, authToken: String?, next: List<String>?, href: String,
) : IdentityDomainData(authToken, next, href)
