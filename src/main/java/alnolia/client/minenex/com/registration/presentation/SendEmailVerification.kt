/*
 * Starts email verification by passing only the request's address, together with the view model,
 * to verifyAnalogueUser.
 */
package alnolia.client.minenex.com.registration.presentation

import com.minenex.client.model.EmailVerificationRequest

suspend fun sendEmailVerification(
    model: NewRegistrationViewModel,
    emailAddress: EmailVerificationRequest
) {

    verifyAnalogueUser(
        model,
        emailAddress.address
    )
}
