/*
 * Pairs a login URL with a flag saying whether it is enabled.
 */
package com.minenex.client.identity

class LoginUrlState(
    val loginUrl: String,
    val enabled: Boolean
)
