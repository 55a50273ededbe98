/*
 * Holds where a two-factor code is sent.
 */
package com.minenex.client.model

data class Code2fa(
    val sendTo: String
)
