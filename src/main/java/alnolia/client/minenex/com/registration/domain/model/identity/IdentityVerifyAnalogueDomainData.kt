/*
 * Verify analogue result that carries a list of addresses alongside the token, href and next step
 * from IdentityDomainData.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

import alnolia.client.minenex.com.registration.domain.model.AddressDomainData
import alnolia.client.minenex.com.registration.domain.model.base.identity.IdentityDomainData

class IdentityVerifyAnalogueDomainData(
    val address: List<AddressDomainData>,
    authToken: String?, next: List<String>?, href: String,
) : IdentityDomainData(authToken, next, href)
