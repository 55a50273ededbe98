package alnolia.client.minenex.com.rateapp.domain.model

import java.util.Date

/**
 * Wraps different data used to decide whether a prompt should be displayed
 */
data class RateAppTriggerData(
        //How many times the app has been used
        val usedAppCount: Int,
        //Is used to determine if trigger was fulfilled by earning points
        val earnedPoints: Boolean,
        //The date when the user submitted feedback
        val lastFeedbackDate: Date,
        //The date when the last prompt was shown
        val lastSeenDate: Date,
        //How many times the prompt was declined
        val declineCount: Int
)
