/*
 * Credentials body sent by SessionApi.createSessionWithDeviceId.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class LoginRequest(
    val collectorId: String,
    val password: String
)
