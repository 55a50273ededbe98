/*
 * LoginRequest's two fields plus twoFaCode, sent by createSessionWith2fa.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class LoginWith2faRequest(
    val collectorId: String,
    val password: String,
    val twoFaCode: String
)
