/*
 * Request body pairing an optional token with an optional new password that defaults to null.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class ChangeEmailRequest(
    val token: String?,
    val newPassword: String? = null
)
