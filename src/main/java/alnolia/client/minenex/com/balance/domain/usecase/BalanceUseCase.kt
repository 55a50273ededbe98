/*
 * Exposes the repository's balance to the presentation layer as mapped domain objects, either
 * observable or read once. Refreshing and clearing are passed straight through to the repository.
 */
package alnolia.client.minenex.com.balance.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import javax.inject.Inject

import alnolia.client.minenex.com.balance.data.repository.BalanceRepository
import alnolia.client.minenex.com.balance.domain.model.Balance
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase

class BalanceUseCase @Inject constructor(private val repository: BalanceRepository,
                                         private val mapper: BalanceMapper) : BaseUseCase<Void>() {

    /**
     * Each read of this property builds a new mapped LiveData, so an observer should keep the
     * instance it got.
     */
    val balanceLiveData: LiveData<Balance?>
        get() = repository.balanceLiveData.map { value -> mapper.map(value) }

    val balance: Balance?
        get() = mapper.map(repository.requireBalance())

    suspend fun clearAll() = repository.clearAll()

    suspend fun refresh() {
        repository.refreshBalance()
    }
}
