/*
 * Declares abstract reads, writes and a table clear for CustomerEntity, handed out by
 * CustomerDatabase.getDao.
 */
package alnolia.client.minenex.com.customer.data.repository.database

import androidx.lifecycle.LiveData
import alnolia.client.minenex.com.customer.data.repository.database.model.CustomerEntity

abstract class CustomerDao {
    abstract fun getCustomer(): List<CustomerEntity>

    /**
     * Returns the list wrapped in LiveData, so callers can observe it instead of polling.
     */
    abstract fun getCustomerLiveData(): LiveData<List<CustomerEntity>>

    abstract fun clearCustomerTable()

    abstract fun save(user: CustomerEntity)

    abstract fun update(entity: CustomerEntity)
}
