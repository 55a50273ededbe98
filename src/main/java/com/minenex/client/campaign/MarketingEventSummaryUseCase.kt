/*
 * Loads the campaign summary for a marketing event owner from MarketingEventRepository; the
 * suspend call returns the repository's response unchanged, so callers get its data and error as
 * given.
 */
package com.minenex.client.campaign

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.feedback.MarketingEventCampaignSummary
import alnolia.client.minenex.com.campaign.data.repository.MarketingEventRepository

class MarketingEventSummaryUseCase(private val repository: MarketingEventRepository) : SubscriptionTracker<Void?>() {

    suspend fun getMarketingEventSummary(owner: String): Unsubscribable.ApiResponse<MarketingEventCampaignSummary> {
        return repository.getMarketingEventSummary(owner)
    }

}
