/*
 * Email confirmation result that adds the UserType to the shared token, href and the next step
 * taken from the first action string.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

import com.minenex.client.alnolia.common.domain.UserType
import alnolia.client.minenex.com.registration.domain.model.base.identity.IdentityDomainData

class IdentityEmailConfirmDomainData(
    val userType: UserType,
    authToken: String?, next: List<String>?, href: String,
) : IdentityDomainData(authToken, next, href)
