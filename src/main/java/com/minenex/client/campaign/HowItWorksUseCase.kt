/*
 * Fetches the how-it-works help sections for an owner from DocumentsAPIRepository and returns the
 * repository's response unchanged, with no handling of its own.
 */
package com.minenex.client.campaign

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.feedback.HelpSections
import alnolia.client.minenex.com.campaign.data.repository.DocumentsAPIRepository

class HowItWorksUseCase(private val repository: DocumentsAPIRepository) : SubscriptionTracker<Void?>() {

    suspend fun fetchHowItWorks(owner: String): Unsubscribable.ApiResponse<HelpSections> {
        return repository.getHowItWorks(owner)
    }

}
