/*
 * Holds the oidcToken from a logout reply, which may be null.
 */
package alnolia.client.minenex.com.auth.data.model

data class LogoutResponse(
    val oidcToken: String?
)
