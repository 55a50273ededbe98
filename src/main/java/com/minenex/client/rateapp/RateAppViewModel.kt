/*
 * Decides whether the rate-app prompt should appear and sends ratings and feedback through the
 * repository. The decision passes the repository's stored trigger data to the lapse checker, and
 * clearing the trigger resets that data.
 */
package com.minenex.client.rateapp

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.inactivity.LapseChecker
import alnolia.client.minenex.com.customer.data.repository.api.request.FeedbackRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.RatingRequest
import alnolia.client.minenex.com.rateapp.data.repository.RateAppRepository

class RateAppViewModel(
    private val rateAppRepository: RateAppRepository,
    private val rateAppRules: LapseChecker
) : SubscriptionTracker<Void>() {

    /**
     * True only when the lapse checker reports the stored trigger data as lapsed.
     */
    fun shouldShowRateApp(): Boolean {
        return rateAppRules.isLapsed(rateAppRepository.rateAppTriggerData)
    }

    fun clearRateAppTrigger() {
        rateAppRepository.clearTrigger()
    }

    /**
     * Wraps the rating in a RatingRequest without any range check here.
     */
    suspend fun postRating(rating: Int) = rateAppRepository.postRating(RatingRequest(rating))
    /**
     * Title and body go unchanged into a FeedbackRequest.
     */
    suspend fun postFeedback(title: String, body: String) =
        rateAppRepository.postFeedback(FeedbackRequest(title, body))

}
