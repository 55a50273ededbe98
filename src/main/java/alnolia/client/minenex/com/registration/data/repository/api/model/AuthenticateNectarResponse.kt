/*
 * Holds the authentication reply: the next steps, the auth token and the collector details.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

data class AuthenticateNectarResponse(
        val next: List<String>,
        val authToken: String,
        val nectarCollectorData: NectarCollectorResponse
)
