/*
 * Carries the outcome of an authentication step: the next strings, an auth token, optional access
 * and refresh tokens, collector data and an email marketing type.
 */
package alnolia.client.minenex.com.registration.domain.model

/**
 * accessToken and refreshToken default to null, so callers may leave them out.
 */
data class AuthenticateNectarDomainData(
    val next: List<String>,
    val authToken: String,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val nectarCollectorData: NectarCollectorDomainData,
    val emailMarketingType: EmailMarketingType
)
