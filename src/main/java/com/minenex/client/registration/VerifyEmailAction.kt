package com.minenex.client.registration

import androidx.lifecycle.MutableLiveData
import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.identity.IdentityUser
import com.minenex.client.state.OpenAccountType

internal suspend fun verifyEmailAction(
    code: String?,
    viewModel: RegistrationViewModel,
    token: String,
    resultHolder: MutableLiveData<AuthViewModel<IdentityUser>>,
) {
    val useCase = viewModel.verificationUseCase
    // Falls back to verifying by token alone when there is no code or the code check gave no result.
    val result = code?.let { useCase.verifyCode(token, it) } ?: useCase.verifyToken(token)
    resultHolder.value = result
    // A failed verification still publishes its result but leaves sign-up data and navigation
    // untouched.
    val user = result.value ?: return
    // The result and user type are applied before persisting, so the saved data includes both.
    viewModel.signUpData.applyVerificationResult(user)
    viewModel.signUpData.setUserType(user.userType)
    viewModel.persistSignUpData()
    // The step is cleared of animate and addToBackStack before navigation is posted.
    val step = OpenAccountType
    step.animate = false
    step.addToBackStack = false
    viewModel.postNavigation(step)
}
