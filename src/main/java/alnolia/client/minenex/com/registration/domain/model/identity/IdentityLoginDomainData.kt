/*
 * Identity login values: redirect and login URLs, a code challenge and a verification code.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

data class IdentityLoginDomainData(
    val redirectUrl: String,
    val codeChallenge: String,
    val verificationCode: String,
    val loginUrl: String,
)
