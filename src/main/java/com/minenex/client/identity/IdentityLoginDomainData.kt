/*
 * Data class with a required redirectUrl and optional codeChallenge, verificationCode and
 * loginUrl, compared by value.
 */
package com.minenex.client.identity

data class IdentityLoginDomainData(
    val redirectUrl: String,
    val codeChallenge: String?,
    val verificationCode: String?,
    val loginUrl: String?
)
