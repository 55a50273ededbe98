/*
 * Holds one access token string, typed non-null unlike the other token responses.
 */
package alnolia.client.minenex.com.auth.data.model

data class IdentityAccessTokenResponse(
    val accessToken: String
)
