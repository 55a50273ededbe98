/*
 * ActionLink that also carries a login token and whether verification is required.
 */
package com.minenex.client.identity

import com.minenex.client.auth5.ActionLink

class IdentityLogin(
    val identityLoginToken: String,
    name: String?,
    action: List<String>?,
    href: String,
    val requiresVerification: Boolean
) : ActionLink(name, href, action)
