/*
 * Holds next steps, a token, and whether an email change needs two-factor, with nullable delivery
 * details.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

internal data class EmailCheckResponse(
    val next: List<String> = emptyList(),

    val authToken: String = "",
    val requiresEmailChange2Fa: Boolean = false,
    val twoFaDeliveryMethod: String?,
    val twoFaSentTo: String?
)
