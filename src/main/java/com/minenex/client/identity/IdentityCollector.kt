/*
 * ActionLink carrying a required collectorId and an optional sessionId; the other parameters pass
 * straight through.
 */
package com.minenex.client.identity

import com.minenex.client.auth5.ActionLink

class IdentityCollector(
    val collectorId: String,
    val sessionId: String?,
    action: List<String>?,
    href: String,
    name: String?
) : ActionLink(name, href, action)
