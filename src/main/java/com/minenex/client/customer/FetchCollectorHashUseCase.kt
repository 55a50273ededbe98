/*
 * Fetches the collector hash and, when data is present, stores it and hands it to consent
 * tracking. It then flushes analytics and returns only the error, if any.
 */
package com.minenex.client.customer

import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.tracking2.ConsentTracker
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.ApiResponse
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository

class FetchCollectorHashUseCase(
    private val repository: CustomerRepository,
    private val analytics: AnalyticsTracker,
    private val tracking: ConsentTracker
) : SubscriptionTracker<ApiResponse<String?>>() {
    suspend fun fetchCollectorHash(): ApiResponse<Nothing?> {
        val result = repository.getCollectorHash()
        result.data?.let { response ->
            repository.setCollectorHash(response.hashID)
            tracking.track(response.hashID)
        }

        // The flush runs whether or not the fetch returned data.
        analytics.trackAnalyticsFlush()
        return ApiResponse(error = result.error)
    }
}
