/*
 * Records offer views and reads as events in a local repository, and starts a batch upload once
 * more than ten are stored. Each event gets a random UUID, the current time, the offer and
 * campaign ids, a fixed platform label and its event type.
 */
package com.minenex.client.offertracking

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.alnolia.analytics.data.repository.OfferEventRepository
import com.minenex.client.alnolia.analytics.data.repository.database.model.OfferEventEntity
import java.util.Date
import java.util.UUID

class OfferEventTracker(
    private val repository: OfferEventRepository
) : SubscriptionTracker<Void>() {


    /**
     * This is not a suspend function; it passes the built entity straight to the repository.
     */
    private fun trackEvent(eventType: String, offerId: String, campaignId: String) {
        val event = OfferEventEntity(
            UUID.randomUUID().toString(),
            Date(),
            offerId,
            campaignId,
            "ANDROID",
            eventType
        )
        repository.trackOfferEvent(event)
    }

    suspend fun clearAll() {

        repository.clearAll()
    }

    suspend fun trackRead(offerId: String, campaignId: String) {
        trackEvent("READ", offerId, campaignId)

        // Stored events are uploaded in a batch once more than ten are pending
        if (repository.countAllOfferEvents() > 10) {
            repository.uploadAllOfferEvents()
        }
    }

    suspend fun trackSeen(offerId: String, campaignId: String) {
        trackEvent("SEEN", offerId, campaignId)
        // Uses the same threshold as trackRead. With ten stored events nothing is uploaded; the
        // eleventh triggers the upload.
        if (repository.countAllOfferEvents() > 10) {
            repository.uploadAllOfferEvents()
        }
    }

}
