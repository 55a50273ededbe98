/*
 * Body for identityCheck2fa; unencryptedVerificationCode defaults to false when omitted.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class Identity2faCheckBodyRequest(
    val code: String,
    val verificationCode: String,
    val redirectUri: String,
    val unencryptedVerificationCode:Boolean=false,
)
