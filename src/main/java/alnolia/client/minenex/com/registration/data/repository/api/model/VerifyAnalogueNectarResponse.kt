/*
 * Pairs the step names in next with an authToken and the collector's details.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

data class VerifyAnalogueNectarResponse(
    val next: List<String>,
    val authToken: String,
    val nectarCollectorData: NectarCollectorResponse
)
