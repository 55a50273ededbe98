/*
 * Loads more transactions through the repository and forwards its ApiResponse unchanged;
 * `postValue` allows this to run off the main thread.
 */
package com.minenex.client.transaction.presentation

import androidx.lifecycle.MutableLiveData
import com.minenex.client.subscription.Unsubscribable.ApiResponse

internal suspend fun loadMoreTransactionsCoroutine(
    resultLiveData: MutableLiveData<ApiResponse<Boolean>>,
    viewModel: TransactionViewModel,
) {
    val result = viewModel.transactionRepository.loadMoreTransactions()
    resultLiveData.postValue(result)
}
