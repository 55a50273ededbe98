package alnolia.client.minenex.com.customer.data.repository.database

import com.minenex.client.tasks2.RoomDatabase

/**
 * Database whose only accessor is the customer DAO.
 */
abstract class CustomerDatabase : RoomDatabase() {
    abstract fun getDao(): CustomerDao
}
