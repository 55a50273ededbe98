/*
 * Fetches legal copy text by passing the suspend call straight to TbirdRepository and returning
 * its ApiResponse<String> unchanged.
 */
package com.minenex.client.tbird3

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository

class LegalCopyUseCase(private val repository: TbirdRepository) : SubscriptionTracker<Void>() {

    suspend fun getLegalCopy(): ApiResponse<String> {
        return repository.getLegalCopy()
    }

}
