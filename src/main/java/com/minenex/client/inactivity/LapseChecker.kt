package com.minenex.client.inactivity

import alnolia.client.minenex.com.rateapp.domain.model.RateAppTriggerData
import com.minenex.client.logging.Logger
import java.util.Calendar

/**
 * LapseChecker determines if user has lapsed in their rating activity.
 * A lapsed user has earned points, used the app at least 2 times, declined less than 2 times,
 * and last opened over 6 months ago without providing feedback.
 *
 * @param logger The Logger
 */
class LapseChecker(private val logger: Logger) {

    /**
     * Check if user has lapsed in rating activity
     *
     * @param data The trigger data (may be null)
     * @return true if user has lapsed, false otherwise
     */
    fun isLapsed(data: RateAppTriggerData?): Boolean {
        // Null trigger data never counts as lapsed.
        if (data == null) return false

        // Check base conditions
        if (!data.earnedPoints || data.usedAppCount < 2 || data.declineCount >= 2) {
            // Lapsing needs earned points, at least two app uses and at most one decline; e.g.
            // usedAppCount 1 or declineCount 2 returns false.
            return false
        }

        // Calculate 6 months ago
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -6)
        // Calendar month subtraction clamps the day, so Aug 31 gives Feb 28 or 29. An epoch
        // lastFeedbackDate (time 0) means no feedback.
        val sixMonthsAgo = calendar.time

        // Lapsed if last seen over 6 months ago AND no feedback given
        return data.lastSeenDate.before(sixMonthsAgo) &&
               data.lastFeedbackDate.time == 0L
    }
}
