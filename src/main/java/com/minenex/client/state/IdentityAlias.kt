package com.minenex.client.state

/**
 * Same fields as IdentityLink, but a separate type so when-branches tell them apart.
 */
internal class IdentityAlias(
    val identityUrl: String,
    val label: String?,
    val detail: String?,
    val required: Boolean,
) : Toggleable()
