/*
 * Carries the collector ID, password and auth token sent for authentication.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class AuthenticateNectarRequestBody(
        val collectorId: String,
        val password: String,
        val authToken: String
)
