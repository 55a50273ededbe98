/*
 * Pushes the same user id, null included, to both trackers, primary first. isConsented reports
 * only the primary tracker's hasGaUserId result.
 */
package com.minenex.client.tracking2

import com.minenex.client.analytics2.FirebaseTracker
import com.minenex.client.analytics2.TeavaroTracker

    class ConsentTrackerImpl(
        private val tracker: FirebaseTracker,
        private val consentTracker: TeavaroTracker
    ): ConsentTracker {
        override fun track(userId: String?) {
            tracker.setGaUserId(userId)
            consentTracker.setUserId(userId)
        }

        override fun isConsented(): Boolean = tracker.hasGaUserId()
    }
