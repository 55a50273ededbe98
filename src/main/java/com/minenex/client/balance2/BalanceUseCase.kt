/*
 * Hands callers the Balance model instead of repository entities by passing every read through
 * BalanceMapper. getBalance reads once through requireBalance, while observeBalance maps each
 * LiveData emission. refresh and clearAll are suspend calls that go straight to the repository.
 */
package com.minenex.client.balance2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.balance.Balance
import alnolia.client.minenex.com.balance.data.repository.BalanceRepository

class BalanceUseCase(
    private val repository: BalanceRepository,
    private val mapper: BalanceMapper
) : SubscriptionTracker<Nothing>() {

    suspend fun clearAll() {
        repository.clearAll()
    }

    fun getBalance(): Balance {
        val balanceEntity = repository.requireBalance()
        return mapper.map(balanceEntity)
    }

    suspend fun refresh() {
        repository.refreshBalance()
    }

    fun observeBalance(): LiveData<Balance> {
        val balanceLiveData = repository.balanceLiveData

        // LiveData.map runs the mapper on the main thread for each emitted entity, so observers
        // only ever receive Balance values.
        return balanceLiveData.map { mapper.map(it) }
    }
}
