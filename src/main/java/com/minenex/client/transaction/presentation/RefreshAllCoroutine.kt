/*
 * Refreshes savings data, refreshes transactions, then reads the full history, in that order, and
 * publishes the list with `.value`, which requires the main thread.
 */
package com.minenex.client.transaction.presentation

import androidx.lifecycle.MutableLiveData
import com.minenex.client.transaction.model.ListItem

internal suspend fun refreshAllCoroutine(
    resultLiveData: MutableLiveData<List<ListItem>>,
    viewModel: TransactionViewModel,
) {
    // The return value is ignored; it is called only for its effect, before the transaction
    // refresh.
    viewModel.nectarPricesSavingsUseCase.getNectarPricesSavings()
    viewModel.transactionRepository.refreshTransactions()
    val result = viewModel.transactionRepository.getTransactionHistory()
    resultLiveData.value = result
}
