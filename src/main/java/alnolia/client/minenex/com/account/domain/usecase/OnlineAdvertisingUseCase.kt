/*
 * Reads and saves the online advertising preference by passing each call straight to
 * AccountRepository and returning its ApiResponse unchanged.
 */
package alnolia.client.minenex.com.account.domain.usecase

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.account.data.repository.AccountRepository

class OnlineAdvertisingUseCase(private val repository: AccountRepository) : SubscriptionTracker<Void>() {
    suspend fun getOnlineAdvertising(): ApiResponse<Boolean> {
        return repository.getOnlineAdvertisingPreference()
    }

    suspend fun saveOnlineAdvertising(value: Boolean): ApiResponse<Void> {
        return repository.saveOnlineAdvertisingPreference(value)
    }
}
