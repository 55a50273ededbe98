/*
 * Unlike the object events, each instance carries its own enabled flag (false by default) and its
 * own animate and addToBackStack flags.
 */
package com.minenex.client.state

internal class OpenCardInputScreen(
    val enabled: Boolean = false
) : RegistrationNavigation()
