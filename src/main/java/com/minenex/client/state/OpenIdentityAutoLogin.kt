package com.minenex.client.state

/**
 * Same fields as OpenIdentityLogin, but a separate type so when-branches tell them apart.
 */
internal class OpenIdentityAutoLogin(
    val identityUrl: String,
    val label: String?,
    val detail: String?,
    val required: Boolean,
) : RegistrationNavigation()
