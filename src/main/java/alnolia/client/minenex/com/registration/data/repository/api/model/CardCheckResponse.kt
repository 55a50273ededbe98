/*
 * Holds next steps and authToken, defaulting to an empty list and empty string.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

internal data class CardCheckResponse(
    val next: List<String> = emptyList(),
    val authToken: String = ""
)
