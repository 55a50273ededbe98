/*
 * Looser error payload: status and code may be null and can be reassigned, and only url, token and
 * loginUrl have defaults.
 */
package alnolia.client.minenex.com.base.data.model

data class ErrorResponseGeneric(
        var status: Int?,
        var code: Int?,
        val url: String? = null,
        val description: String?,
        val token: String? = null,
        val loginUrl: String? = null,
        val sentBy: String?,
        val sentTo: String?,
        val encryptedSessionJwt: String?)
