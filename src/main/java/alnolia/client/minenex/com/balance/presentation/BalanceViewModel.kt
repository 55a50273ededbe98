/*
 * Exposes the balance held by BalanceUseCase to the UI. getBalance returns it as stored, or null
 * when the use case has none.
 */
package alnolia.client.minenex.com.balance.presentation

import javax.inject.Inject
import alnolia.client.minenex.com.balance.domain.model.Balance
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class BalanceViewModel @Inject constructor(private val useCase: BalanceUseCase) : BaseViewModel(useCase) {
    fun getBalance(): Balance? {
        return useCase.balance
    }
}
