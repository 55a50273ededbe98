package com.minenex.client.state

/**
 * Like OpenCardInputScreen, but enabled has no default and must be given.
 */
internal class OpenUserDetails(val enabled: Boolean) : RegistrationNavigation()
