/*
 * Exposes the transaction DAO from a RoomDatabase subclass and holds a version constant.
 */
package alnolia.client.minenex.com.transaction.data.repository.database

import androidx.room.RoomDatabase

abstract class TransactionDatabase : RoomDatabase() {
    abstract fun getTransactionDao(): TransactionDao
    companion object {
        const val DATABASE_VERSION = 14
    }
}
