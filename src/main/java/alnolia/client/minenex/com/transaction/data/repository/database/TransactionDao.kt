/*
 * Declares the storage operations for two kinds of record, transaction entities and Np transaction
 * entities, as abstract methods for a subclass to supply. deleteAndInsertTransactions, the one
 * concrete method, replaces everything stored by clearing the transaction table and then saving
 * the given list.
 */
package alnolia.client.minenex.com.transaction.data.repository.database

import androidx.lifecycle.LiveData
import alnolia.client.minenex.com.transaction.data.repository.database.model.NpTransactionEntity
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntity

abstract class TransactionDao {
    open fun deleteAndInsertTransactions(transactions: List<TransactionEntity>) {
        // The table is cleared before saving so that afterwards it holds just the given list and
        // no rows left from earlier saves.
        clearTransactionTable()
        saveTransactions(transactions)
    }

    abstract fun clearTransactionTable()

    abstract fun saveTransactions(transactionList: List<TransactionEntity>)

    abstract fun getTransactions(): List<TransactionEntity>

    abstract fun getTransactionsLiveData(): LiveData<List<TransactionEntity>>

    abstract fun getTransaction(ref: String?): TransactionEntity?

    abstract fun saveNpTransactions(list: List<NpTransactionEntity>)

    abstract fun getNpTransactions(): List<NpTransactionEntity>

    abstract fun clearAllNpTransaction()

    abstract fun getNumberOfRecords(): Int
}
