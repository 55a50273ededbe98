/*
 * Verifies an email address, by token when one is given, and posts the resource. On success it
 * stores the returned details and email, saves the sign-up data and navigates to the
 * email-verified screen.
 */
package alnolia.client.minenex.com.registration.presentation

import com.minenex.client.lifecycle.LiveValue
import com.minenex.client.model.EmailVerificationDetails
import com.minenex.client.navigation.EmailVerifiedDestination
import com.minenex.client.resource.Resource

suspend fun verifyEmail(
    emailToken: String?,
    model: NewRegistrationViewModel,
    emailAddress: String,
    result: LiveValue<Resource<EmailVerificationDetails>>

) {
    // Without a token, or when the token call gives nothing, verify by the address alone
    val verifyEmailResult = emailToken?.let {
        model.getVerifyEmailUseCase().verifyWithToken(emailAddress, it)
    } ?: model.getVerifyEmailUseCase().verifyWithoutToken(emailAddress)


    result.post(verifyEmailResult)
    // A failed result is still posted, but the function then returns, leaving the sign-up data
    // unsaved and skipping navigation.
    val emailDetails = verifyEmailResult.data ?: return

    val signUpData = model.signUpData
    signUpData.applyEmailVerification(emailDetails)
    // The email stored is the one in the verified details, not the address that was passed in.
    signUpData.updateEmail(emailDetails.email)

    model.callSaveSignUpData()

    // Navigate on success
    val destination = EmailVerifiedDestination
    // The destination is one shared instance, so these flags stay set for any later navigation to
    // it.
    destination.animated = false
    destination.clearBackStack = false
    model.navigate(destination)
}
