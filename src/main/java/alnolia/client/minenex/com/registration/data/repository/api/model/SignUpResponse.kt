/*
 * Holds the sign-up response: next steps, token, card number, email, card type and status.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

data class SignUpResponse(
    val next: List<String>,
    val token: String,
    val cardNumber: String,
    val email: String,
    val existingCardType: String,
    val signUpStatus: String
)
