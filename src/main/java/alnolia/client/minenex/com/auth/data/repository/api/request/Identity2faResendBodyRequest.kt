/*
 * Request body that holds a single encrypted session JWT string.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class Identity2faResendBodyRequest(val encryptedSessionJwt: String)
