/*
 * ActionLink that adds a nullable list of AddressDomainData, holding the caller's ArrayList itself
 * as a read-only List, so the caller's later changes show through.
 */
package com.minenex.client.identity

import com.minenex.client.auth5.ActionLink
import com.minenex.client.model.AddressDomainData

class IdentityItems(
    items: ArrayList<AddressDomainData>?,
    name: String?,
    action: List<String>?,
    href: String
) : ActionLink(name, href, action) {
    val items: List<AddressDomainData>? = items
}
