/*
 * Error payload with required status and code; every other field defaults to null, except url,
 * which defaults to an empty string.
 */
package alnolia.client.minenex.com.base.data.model

data class ErrorResponse(
        val status: Int,
        val code: Int,
        val errorCode: String? = null,
        val url: String? = "",
        val description: String? = null,
        val token: String? = null,
        val loginUrl: String? = null,
        val sentBy: String? = null,
        val sentTo: String? = null,
        val encryptedSessionJwt: String? = null)
