/*
 * Pairs a required token with a password that may be null.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class ResetPasswordRequest(
    val password: String?,
    val token: String
)
