/*
 * Pairs next-step names and an auth token with optional two-factor details.
 */
package alnolia.client.minenex.com.registration.domain.model

data class EmailCheckDomainData(
        val next: List<String>,
        val authToken: String,
        val twoFADomainData: Email2FADomainData?
)
