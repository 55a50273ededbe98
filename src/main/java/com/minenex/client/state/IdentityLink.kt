package com.minenex.client.state

/**
 * Same fields as IdentityAlias, but a separate type so when-branches tell them apart.
 */
internal class IdentityLink(
    val identityUrl: String,
    val label: String?,
    val detail: String?,
    val required: Boolean,
) : Toggleable()
