/*
 * Reads and sets a challenge-completed overlay flag for each event in ChallengePrefs; this class
 * only ever sets the flag to true, and clear delegates to clearAll.
 */
package com.minenex.client.campaign

import alnolia.client.minenex.com.campaign.data.repository.preferences.ChallengePrefs

class ChallengeOverlayStore(private val prefs: ChallengePrefs) {

    fun clear() {
        prefs.clearAll()
    }

    fun isChallengeCompleted(eventId: String): Boolean {
        return prefs.challengeCompletedOverlay(eventId)
    }

    fun markChallengeCompleted(eventId: String) {
        prefs.setChallengeCompletedOverlay(eventId, true)
    }

}
