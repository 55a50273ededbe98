package alnolia.client.minenex.com.customer.data.repository

import com.minenex.client.model.Customer

/**
 * Interface for fetching the customer.
 */
interface GetCustomerRepository {
    /**
     * Fetch a [Customer].
     *
     */
    suspend fun getCustomer(): Customer
}
