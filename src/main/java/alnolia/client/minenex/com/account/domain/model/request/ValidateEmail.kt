/*
 * Wraps the single token string used to validate an email.
 */
package alnolia.client.minenex.com.account.domain.model.request

data class ValidateEmail(
    val token: String
)
