/*
 * Email check result with no fields of its own. Its next step comes from IdentityDomainData.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

import alnolia.client.minenex.com.registration.domain.model.base.identity.IdentityDomainData

class IdentityEmailCheckDomainData(
    authToken: String?, next: List<String>?, href: String,
) : IdentityDomainData(authToken, next, href)
