/*
 * Decides whether the rate-app prompt should show. It returns true only when every condition on
 * the trigger data holds.
 */
package alnolia.client.minenex.com.rateapp.domain.mapper

import javax.inject.Inject
import alnolia.client.minenex.com.rateapp.domain.model.RateAppTriggerData

private const val DECLINE_MAX_COUNT = 2
private const val USED_APP_COUNT = 2

class RateTriggerMapper @Inject constructor(private val rateDateMapper: RateDateMapper) {

    fun map(data: RateAppTriggerData?): Boolean {
        // A null input gives false. The checks short-circuit left to right, so rateDateMapper is
        // called only after the earlier checks pass. For example, usedAppCount 2, declineCount 1
        // and points earned passes those checks; declineCount 2 fails.
        return (data != null) && data.earnedPoints && data.usedAppCount >= USED_APP_COUNT &&
            hasNotDeclinedTwice(data) && hasWaitedLongEnough(data) &&
            hasNotGivenFeedbackBefore(data)
    }

    private fun hasNotDeclinedTwice(data: RateAppTriggerData) = data.declineCount < DECLINE_MAX_COUNT
    private fun hasWaitedLongEnough(data: RateAppTriggerData) = rateDateMapper.olderThanThreeMonths(data.lastSeenDate)
    /**
     * A lastFeedbackDate whose time is 0 is read as no feedback ever given.
     */
    private fun hasNotGivenFeedbackBefore(data: RateAppTriggerData) = data.lastFeedbackDate.time == 0L
}
