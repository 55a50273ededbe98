/*
 * Supplies BalanceViewModel instances that share the injected BalanceUseCase.
 */
package alnolia.client.minenex.com.balance.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase

class BalanceModelFactory @Inject constructor(private val useCase: BalanceUseCase) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so asking for any other type leads to a ClassCastException where the
     * result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return BalanceViewModel(useCase) as T
    }
}
