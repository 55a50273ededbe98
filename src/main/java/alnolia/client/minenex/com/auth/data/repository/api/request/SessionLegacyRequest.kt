/*
 * Pairs an access token with a refresh token for one request.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class SessionLegacyRequest(
    val accessToken: String,
    val refreshToken: String

)
