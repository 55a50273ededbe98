package com.minenex.client.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.mapping.TransactionMapper
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.transaction.model.ListItem
import com.minenex.client.transaction.model.Transaction
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository
import alnolia.client.minenex.com.transaction.data.repository.api.model.TransactionHistoryResponse
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntity

/**
 * The transaction history as the screens show it: the cached pages mapped to list rows, paging
 * and refresh through the repository. The digital-receipt detail shows full dates.
 */
class TransactionRepository2(
    private val repository: TransactionRepository,
    private val mapper: TransactionMapper,
    private val featureFlags: FeatureFlags
) : SubscriptionTracker<Nothing>() {

    fun hasTransactions(): Boolean = repository.hasTransactions()

    suspend fun getTransaction(ref: String): Transaction? =
        repository.getTransaction(ref)?.let { mapper.toTransaction(it, featureFlags.isDigitalReceiptsOn) }

    suspend fun getTransactionEntry(ref: String): Transaction? = getTransaction(ref)

    private fun toListItems(transactions: List<TransactionEntity>) = mapper.toListItems(
        transactions,
        repository.getNpSavings(),
        repository.getTransactionsError() != null,
        repository.getTransactionDelay(),
        false
    )

    fun observeTransactions(): LiveData<List<ListItem>> =
        repository.getTransactionsLiveData().map { toListItems(it) }

    suspend fun getTransactionHistory(): List<ListItem> = toListItems(repository.getTransactions())

    suspend fun refreshTransactions(): ApiResponse<TransactionHistoryResponse> = repository.fetchNewTransactions()

    /** Refreshes, for screens that show the history elsewhere (a partner's points moved). */
    suspend fun update() {
        refreshTransactions()
    }

    /** data tells whether a further page is left to load. */
    suspend fun loadMoreTransactions(): ApiResponse<Boolean> =
        repository.loadMoreTransactions().let { ApiResponse(it.data?.nextToken != null, it.error) }

    suspend fun clearAll() {
        repository.clearAll()
    }
}
