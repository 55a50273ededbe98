/*
 * Holds an optional session token, so callers must handle a null token.
 */
package alnolia.client.minenex.com.auth.data.model

data class TempoSessionResponse(
    val token: String?
)
