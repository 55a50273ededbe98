/*
 * A RoomDatabase whose single declared accessor returns the CustomerDao.
 */
package alnolia.client.minenex.com.customer.data.repository.database

import androidx.room.RoomDatabase

abstract class CustomerDatabase : RoomDatabase() {
    abstract fun getDao(): CustomerDao
}
