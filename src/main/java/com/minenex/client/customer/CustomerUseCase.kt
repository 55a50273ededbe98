package com.minenex.client.customer

import androidx.lifecycle.switchMap
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.ApiResponse
import com.minenex.client.failure.FailureDetail
import com.minenex.client.failure.FailureResult
import com.minenex.client.mobile.ChangeMobileResponse
import com.minenex.client.model.Customer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.liveData
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository

class CustomerUseCase(
    private val repository: CustomerRepository
) : SubscriptionTracker<Customer>() {

    // Each change signal is mapped to a live data that emits the freshly loaded customer.
    fun getCustomerChanges() = repository.getCustomerChange().switchMap {
        liveData {
            emit(getCustomer())
        }
    }

    /**
     * These run one after another, so a throw from one skips the later refreshes.
     */
    suspend fun refresh() {
        repository.refreshCustomer()
        repository.refreshBarcode()
        repository.refreshCardNumber()
    }

    suspend fun getCustomer() = withContext(Dispatchers.IO) {
        repository.getCustomer()
    }

    suspend fun refreshCustomerDetails(): Boolean {
        // True only when the refresh returned data. An error or null data gives false.
        return repository.refreshCustomer().data?.let { true } ?: false
    }

    suspend fun clearAll() {
        repository.clearAll()
    }

    suspend fun clearCustomerTable() {
        repository.clearCustomerTable()
    }

    suspend fun changeMobile(
        password: String,
        mobileNumber: String
    ): ApiResponse<ChangeMobileResponse> {
        return repository.changeMobile(password, mobileNumber)
    }

    /**
     * A null hash is passed straight to the repository.
     */
    suspend fun setCollectorId(hashId: String?) {
        repository.setCollectorId(hashId)
    }

    suspend fun setCustomer(
        firstName: String,
        lastName: String
    ): FailureResult<Void?> {
        val call = repository.setCustomer(
            firstName, lastName
        )

        // No data is passed. The detail is null when the call reported no error, so callers tell
        // success from failure by checking the detail.
        return FailureResult(
            detail = call.error?.let {
                FailureDetail(it.msg)
            }
        )
    }
}
