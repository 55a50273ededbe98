/*
 * ActionLink that also records the UserType it applies to; the remaining parameters go to
 * ActionLink.
 */
package com.minenex.client.identity

import com.minenex.client.auth5.ActionLink
import com.minenex.client.alnolia.common.domain.UserType

class IdentityUser(
    val userType: UserType,
    name: String?,
    action: List<String>?,
    href: String
) : ActionLink(name, href, action)
