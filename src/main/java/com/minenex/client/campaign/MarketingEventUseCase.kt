/*
 * Loads the marketing event for an owner from MarketingEventRepository and returns its response
 * without mapping it; because it suspends, it must be called from a coroutine.
 */
package com.minenex.client.campaign

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.feedback.MarketingEvent
import alnolia.client.minenex.com.campaign.data.repository.MarketingEventRepository

class MarketingEventUseCase(private val repository: MarketingEventRepository) : SubscriptionTracker<Void?>() {

    suspend fun getMarketingEvent(owner: String): Unsubscribable.ApiResponse<MarketingEvent> {
        return repository.getMarketingEvent(owner)
    }

}
