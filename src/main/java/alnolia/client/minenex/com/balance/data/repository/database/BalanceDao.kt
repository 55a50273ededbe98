/*
 * Storage contract for balance rows: one-shot reads, an observable list, insert, update and
 * delete-all. The repository treats the first listed row as the balance.
 */
package alnolia.client.minenex.com.balance.data.repository.database

import androidx.lifecycle.LiveData
import alnolia.client.minenex.com.balance.data.repository.database.model.BalanceEntity

abstract class BalanceDao {
    abstract fun get(): List<BalanceEntity>

    abstract fun getLiveData(): LiveData<List<BalanceEntity>>

    abstract fun save(user: BalanceEntity)

    abstract fun update(vararg entity: BalanceEntity)

    abstract fun delete()
}
