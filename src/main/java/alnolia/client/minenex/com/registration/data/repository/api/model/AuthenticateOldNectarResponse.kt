/*
 * Holds the old-account check result: next steps, three tokens and collector data, all nullable.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

internal data class AuthenticateOldNectarResponse(
    val next: List<String>?,
    val authToken: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val nectarCollectorData: NectarCollectorResponse?
)
