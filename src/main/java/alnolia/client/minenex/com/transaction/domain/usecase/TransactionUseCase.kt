/*
 * Links the transaction repository and the row mapper to the presentation layer.
 * loadMoreTransactions runs a repository call in a coroutine and reports through LiveData whether
 * the page held any items, together with any error. getTransactions remaps the stored list each
 * time it emits. The remaining methods pass straight through to the repository.
 */
package alnolia.client.minenex.com.transaction.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.domain.model.Error
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository
import alnolia.client.minenex.com.transaction.data.repository.api.model.TransactionHistoryResponse
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionWIthDetailsEntity
import alnolia.client.minenex.com.transaction.domain.model.Transaction
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup
import alnolia.client.minenex.com.transaction.domain.model.mapper.TransactionMapper

class TransactionUseCase @Inject constructor (
    private val repository: TransactionRepository,
    private val mapper: TransactionMapper
) : BaseUseCase<List<TransactionWIthDetailsEntity>>() {

    fun loadMoreTransactions(): LiveData<Pair<Boolean, Error?>> {
        val data = MutableLiveData<Pair<Boolean, Error?>>()
        // The job comes from GlobalScope and is passed to track from BaseUseCase; postValue is
        // used because the value is set from the coroutine rather than the main thread.
        track(GlobalScope.launch {
            val result = repository.loadMoreTransactions()
            // This is null if the result is not a TransactionHistoryResponse or has no item list;
            // both cases post false.
            val items = (result.data as? TransactionHistoryResponse)?.items?.isNotEmpty()
            items?.let {
                data.postValue(Pair(it, result.error))
            } ?: run {
                data.postValue(Pair(false, result.error))
            }
        })

        return data
    }

    fun getTransactions(): LiveData<List<TransactionGroup.ViewType>>
            = Transformations.map(repository.transactions) { mapper.map(it, repository.transactionsError != null, repository.transactionDelay) }
    
    fun getTransaction(ref: String): Transaction? = repository.getTransaction(ref)?.let {
        mapper.map(it)
    }

    fun getNewTransactions() = repository.newTransactions
    
    fun disableNewTransactions() = repository.disableNewTransactions()

    fun clearAll() = repository.clearAll()

    suspend fun refresh() {
        repository.fetchNewTransactions()
    }
}
