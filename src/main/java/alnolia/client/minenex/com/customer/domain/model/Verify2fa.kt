/*
 * Wraps a single token string for two-factor verification.
 */
package alnolia.client.minenex.com.customer.domain.model

data class Verify2fa(val token: String)
