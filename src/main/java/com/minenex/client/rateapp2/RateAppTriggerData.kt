/*
 * Immutable value holder for two counts, a points flag and two dates.
 */
package com.minenex.client.rateapp2

import java.util.Date

data class RateAppTriggerData(
    val usedAppCount: Int,
    val earnedPoints: Boolean,
    val lastFeedbackDate: Date,
    val lastSeenDate: Date,
    val declineCount: Int,
)
