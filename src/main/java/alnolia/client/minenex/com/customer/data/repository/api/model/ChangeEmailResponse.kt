/*
 * Carries a token and an email, both null when not supplied.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

data class ChangeEmailResponse(
    val token: String? = null,
    val email: String? = null
)
