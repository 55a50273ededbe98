/*
 * Loads Nectar Prices transactions on the IO dispatcher and turns them into a transactions
 * summary, keeping the repository's error.
 */
package com.minenex.client.transaction

import com.minenex.client.transaction.model.NectarPricesTransactions
import com.minenex.client.mapping.SavingsMapper
import com.minenex.client.subscription.Unsubscribable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository

class NectarPricesTransactionsUseCase(private val repository: TransactionRepository,
                                      private val calculator: SavingsMapper){

    suspend fun getTransactions(): Unsubscribable.ApiResponse<NectarPricesTransactions> = withContext(Dispatchers.IO) {
        val apiResponse = repository.getNectarPricesTransactions()
        // The mapper runs only when data is present; null data gives a null summary, and the error
        // is passed through either way.
        val transactionsSummary = apiResponse.data?.let(calculator::toTransactionsSummary)

        with(apiResponse) { Unsubscribable.ApiResponse(transactionsSummary, error) }
    }
}
