/*
 * Sign-up result with a nullable card number and a required sign-up status.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

data class IdentitySignUpResponse(
    val cardNumber: String?,
    val signUpStatus: String
) : IdentityResponse()
