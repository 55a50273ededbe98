/*
 * Request body that pairs an encrypted session JWT with a two-factor code.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class Identity2faValidateBodyRequest(val encryptedSessionJwt: String, val twoFaCode: String)
