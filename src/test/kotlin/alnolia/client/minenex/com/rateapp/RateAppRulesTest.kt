/*
 * Starts from one trigger that is due and changes a single field in each copy, so each false
 * result pins one rule of RateTriggerMapper.map; a null input is not due.
 */
package alnolia.client.minenex.com.rateapp

import alnolia.client.minenex.com.rateapp.domain.mapper.RateDateMapper
import alnolia.client.minenex.com.rateapp.domain.mapper.RateTriggerMapper
import alnolia.client.minenex.com.rateapp.domain.model.RateAppTriggerData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** When the rate-app prompt is due. */
class RateAppRulesTest {

    private val rules = RateTriggerMapper(RateDateMapper())

    private fun monthsAgo(months: Int): Date = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.time

    /**
     * Date(0) is the epoch, so the last feedback counts as long past, and four months since last
     * seen is due.
     */
    private val due = RateAppTriggerData(
        usedAppCount = 2, earnedPoints = true, lastFeedbackDate = Date(0), lastSeenDate = monthsAgo(4), declineCount = 1
    )

    @Test
    fun dueOnlyWhenEveryRuleHolds() {
        assertTrue(rules.map(due))
        assertTrue(rules.map(due.copy(lastSeenDate = Date(0))))

        assertFalse(rules.map(null))
        assertFalse(rules.map(due.copy(earnedPoints = false)))
        assertFalse(rules.map(due.copy(usedAppCount = 1)))
        assertFalse(rules.map(due.copy(declineCount = 2)))
        // Two months since last seen is not due, while four months and the epoch are, so the
        // threshold lies between two and four months.
        assertFalse(rules.map(due.copy(lastSeenDate = monthsAgo(2))))
        assertFalse(rules.map(due.copy(lastFeedbackDate = monthsAgo(12))))
    }
}
