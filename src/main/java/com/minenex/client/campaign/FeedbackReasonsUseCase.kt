/*
 * Loads the feedback reasons for an owner through MarketingEventRepository; unlike most use cases
 * here, it is typed as a SubscriptionTracker of FeedbackReasons rather than Void?.
 */
package com.minenex.client.campaign

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.feedback.FeedbackReasons
import alnolia.client.minenex.com.campaign.data.repository.MarketingEventRepository

class FeedbackReasonsUseCase(private val repository: MarketingEventRepository) : SubscriptionTracker<FeedbackReasons>() {

    suspend fun getFeedbackReasons(owner: String): Unsubscribable.ApiResponse<FeedbackReasons> {
        return repository.getFeedbackReasons(owner)
    }

}
