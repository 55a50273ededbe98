/*
 * Fetches opt-in display content and sends opt-in requests through MarketingEventRepository, and
 * stores the event id in HomePodInvalidator after a successful opt-in.
 */
package com.minenex.client.campaign

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.audio.HomePodInvalidator
import com.minenex.client.feedback.OptInDomainData
import okhttp3.ResponseBody
import alnolia.client.minenex.com.campaign.data.repository.MarketingEventRepository

class CampaignOptInUseCase(private val repository: MarketingEventRepository, private val persistenceUtils: HomePodInvalidator) : SubscriptionTracker<Void?>() {

    suspend fun getOptInDisplayContent(owner: String): Unsubscribable.ApiResponse<OptInDomainData> {
        return repository.getOptInDisplayContent(owner)
    }

    /**
     * The request sends only owner; eventId never reaches the repository and is used only for the
     * local record below.
     */
    suspend fun optIn(owner: String, eventId: String): Unsubscribable.ApiResponse<ResponseBody> {
        val response = repository.optIn(owner)

        // Only remember the event once the opt-in went through without an error
        if (response.error == null) {
            persistenceUtils.setInvalidatedPod(eventId)
        }

        // The response is returned unchanged, whether or not the local record was written.
        return response
    }

}
