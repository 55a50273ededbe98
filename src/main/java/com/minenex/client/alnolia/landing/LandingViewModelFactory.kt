/*
 * Factory that ignores the requested class and always builds a LandingViewModel from the injected
 * sign-up status use case, cast unchecked to T.
 */
package com.minenex.client.alnolia.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.auth.domain.usecase.CheckSignUpStatusUseCase

class LandingViewModelFactory @Inject constructor(
    private val signUpStatusUseCase: CheckSignUpStatusUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LandingViewModel(signUpStatusUseCase) as T
}
