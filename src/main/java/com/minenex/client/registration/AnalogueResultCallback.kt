/*
 * Passes an identity-link result back unchanged, first asking the registration view model to
 * resend email verification.
 */
package com.minenex.client.registration

import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.identity.IdentityLink

internal class AnalogueResultCallback(
    private val viewModel: RegistrationViewModel,
) : (AuthViewModel<IdentityLink>) -> AuthViewModel<IdentityLink> {
    override fun invoke(result: AuthViewModel<IdentityLink>): AuthViewModel<IdentityLink> {
        // A null value skips the resend, and a null name is sent as an empty string.
        result.value?.let { link ->
            viewModel.resendEmailVerification(link.name.orEmpty())
        }
        return result
    }
}
