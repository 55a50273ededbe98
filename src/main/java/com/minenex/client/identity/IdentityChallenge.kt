/*
 * Extends ActionLink with a nullable code; name, href and rel pass straight through.
 */
package com.minenex.client.identity

import com.minenex.client.auth5.ActionLink

class IdentityChallenge(
    val code: String?,
    rel: List<String>?,
    name: String?,
    href: String
) : ActionLink(name, href, rel)
