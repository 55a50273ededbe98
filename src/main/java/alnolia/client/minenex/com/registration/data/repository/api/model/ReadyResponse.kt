/*
 * Holds the ready-step response: auth token, email, card type, optional card number and sign-up
 * status.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

data class ReadyResponse(
    val token: String,
    val email: String,
    val existingCardType: String,
    val cardNumber: String?,
    val signUpStatus: String
) {
    companion object {
        const val STATUS_COMPLETE = "COMPLETE"
    }
}
