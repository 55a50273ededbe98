/*
 * Fetches the collector hash and, when data arrives, stores it and passes it to analytics along
 * with the customer's device ID. A login event is tracked in either case.
 */
package alnolia.client.minenex.com.customer.domain.usecase

import com.minenex.client.alnolia.analytics.Analytics

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository

class FetchCollectorHashUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val analytics: Analytics
) : BaseUseCase<UseCase.Data<String>>() {

    suspend fun fetchCollectorHash(): UseCase.Data<Void> {
        val data = repository.getCollectorHash()
        data.data?.run {
            repository.setCollectorHash(hashID)
            analytics.setUserId(hashID)
            analytics.deviceId = repository.getCustomer().deviceId
        }
        analytics.trackLoginEvent()
        // Only the error is returned, so the hash never reaches the caller.
        return UseCase.Data(error = data.error)
    }

}
