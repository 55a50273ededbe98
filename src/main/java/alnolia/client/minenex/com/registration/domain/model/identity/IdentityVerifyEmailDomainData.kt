/*
 * Verify email result. Its token and action list are non-null here, although the base class
 * accepts null for both.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

import alnolia.client.minenex.com.registration.domain.model.base.identity.IdentityDomainData

class IdentityVerifyEmailDomainData(
    authToken: String, next: List<String>, href: String,
) : IdentityDomainData(authToken, next, href)
