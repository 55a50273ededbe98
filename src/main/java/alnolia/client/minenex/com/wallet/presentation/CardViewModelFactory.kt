/*
 * Creates a CardViewModel for a ViewModelProvider from the two injected use cases. It ignores the
 * requested class and always returns a CardViewModel cast to T.
 */
package alnolia.client.minenex.com.wallet.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import alnolia.client.minenex.com.wallet.domain.LoyaltyCardUseCase
import alnolia.client.minenex.com.wallet.domain.SkipGooglePayDialogUseCase

class CardViewModelFactory @Inject constructor(
    private val loyaltyCardUseCase: LoyaltyCardUseCase,
    private val skipDialogScreenUseCase: SkipGooglePayDialogUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CardViewModel(loyaltyCardUseCase, skipDialogScreenUseCase) as T
    }
}
