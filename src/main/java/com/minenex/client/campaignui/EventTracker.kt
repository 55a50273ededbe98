/*
 * Forwards an event id to ChallengeOverlayStore, which marks that challenge completed.
 */
package com.minenex.client.campaignui

import androidx.lifecycle.ViewModel
import com.minenex.client.campaign.ChallengeOverlayStore

class EventTracker(private val analytics: ChallengeOverlayStore): ViewModel() {

    fun trackEvent(eventId: String) {
        analytics.markChallengeCompleted(eventId)
    }
}
