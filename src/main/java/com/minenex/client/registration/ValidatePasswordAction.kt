/*
 * Checks a password against the sign-up auth token and the user's names, then publishes the use
 * case's result to the given live data.
 */
package com.minenex.client.registration

import androidx.lifecycle.MutableLiveData
import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.identity.IdentityFlag

internal suspend fun validatePasswordAction(
    resultHolder: MutableLiveData<AuthViewModel<IdentityFlag>>,
    viewModel: RegistrationViewModel,
    password: String,
) {
    val useCase = viewModel.identityPasswordValidationUseCase
    val authToken = viewModel.signUpData.getAuthToken()
    // Missing user details or names are passed on as empty strings.
    val firstName = viewModel.signUpData.userDetailsData?.firstName ?: ""
    val lastName = viewModel.signUpData.userDetailsData?.lastName ?: ""
    // Assigning value needs the main thread, so the calling coroutine must run there.
    resultHolder.value = useCase.validatePassword(authToken, firstName, lastName, password)
}
