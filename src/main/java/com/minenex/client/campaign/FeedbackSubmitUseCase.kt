/*
 * Sends an owner's feedback reason, comments and customer name to MarketingEventRepository, with
 * the customer email optional.
 */
package com.minenex.client.campaign

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable
import alnolia.client.minenex.com.campaign.data.repository.MarketingEventRepository

class FeedbackSubmitUseCase(private val repository: MarketingEventRepository) : SubscriptionTracker<Void?>() {

    /**
     * Every argument goes to getFeedbackResult in the same order, and a null email is passed on as
     * is.
     */
    suspend fun submitFeedback(owner: String, reason: String, comments: String, customerNameForFeedback: String, customerEmailForFeedback: String?): Unsubscribable.ApiResponse<Void?> {
        return repository.getFeedbackResult(owner, reason, comments, customerNameForFeedback, customerEmailForFeedback)
    }

}
