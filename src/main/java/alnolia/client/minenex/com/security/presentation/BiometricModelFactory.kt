/*
 * Supplies the lifecycle library with a BiometricViewModel built around the injected
 * FingerprintUseCase.
 */
package alnolia.client.minenex.com.security.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.security.domain.FingerprintUseCase

class BiometricModelFactory @Inject constructor(
    private val fingerprintUseCase: FingerprintUseCase
) : ViewModelProvider.Factory {
    /**
     * modelClass is not looked at; a new BiometricViewModel is returned and cast to T without a
     * check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BiometricViewModel(
            fingerprintUseCase = fingerprintUseCase
        ) as T
}
