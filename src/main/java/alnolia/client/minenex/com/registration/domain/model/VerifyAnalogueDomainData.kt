/*
 * Pairs next-step names and an auth token with collector details.
 */
package alnolia.client.minenex.com.registration.domain.model

data class VerifyAnalogueDomainData(
        val next: List<String>,
        val authToken: String,
        val nectarCollectorData: NectarCollectorDomainData
)
