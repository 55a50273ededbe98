/*
 * Room database that hands out the balance DAO.
 */
package alnolia.client.minenex.com.balance.data.repository.database

import androidx.room.RoomDatabase

abstract class BalanceDatabase : RoomDatabase(){
    abstract fun getDao(): BalanceDao
}
