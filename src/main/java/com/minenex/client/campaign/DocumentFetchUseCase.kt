/*
 * Fetches a document as a string for a user id by passing the call straight to
 * DocumentsAPIRepository and returning its response unchanged.
 */
package com.minenex.client.campaign

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable
import alnolia.client.minenex.com.campaign.data.repository.DocumentsAPIRepository

class DocumentFetchUseCase(private val repository: DocumentsAPIRepository) : SubscriptionTracker<Void?>() {
    suspend fun fetchDocument(userId :String): Unsubscribable.ApiResponse<String> {
        return repository.fetchDocument(userId)
    }
}
