/*
 * Turns dates into display strings by first building the day number with its suffix. That text is
 * then wrapped in single quotes inside a pattern passed to the inherited DateFormatter.format, so
 * the pattern reads it as literal text. Most methods here turn the nullable result into an empty
 * string.
 */
package alnolia.client.minenex.com.doubleup.presentation.utils

import java.util.Date
import javax.inject.Inject
import alnolia.client.minenex.com.base.utils.DateFormatter
import alnolia.client.minenex.com.base.utils.DateTimeUtils

class DoubleUpDateFormatter @Inject constructor() : DateFormatter {

    fun formatCompleteDate(date: Date): String {
        val dayWithSuffix = getDayWithSuffix(date)
        return format(date, "EEEE '$dayWithSuffix' MMMM").orEmpty()
    }

    /**
     * Only endDate is formatted, while startDate contributes just its day with suffix, so the
     * month and year shown are always endDate's.
     */
    fun formatIntroductionDates(startDate: Date, endDate: Date): String {
        val startDateDayWithSuffix = getDayWithSuffix(startDate)
        val endDateDayWithSuffix = getDayWithSuffix(endDate)
        return format(
            endDate,
            "'$startDateDayWithSuffix' '-' '$endDateDayWithSuffix' MMMM yyyy"
        ).orEmpty()
    }

    fun formatCompleteDateShort(date: Date): String {
        val dayWithSuffix = getDayWithSuffix(date)
        return format(date, "'$dayWithSuffix of' MMMM").orEmpty()
    }

    fun formatCompleteDateShorter(date: Date): String {
        val dayWithSuffix = getDayWithSuffix(date)
        return format(date, "'$dayWithSuffix' MMMM").orEmpty()
    }

    fun formatEndsDate(date: Date) =
        "Ends ${format(date, "EEEE '${getDayWithSuffix(date)}' MMMM")}"

    /**
     * Formats the day with pattern d, which has no leading zero, then appends the suffix chosen
     * for that number string.
     */
    private fun getDayWithSuffix(date: Date): String {
        val dayOfMonth = format(date, "d").orEmpty()
        return dayOfMonth + DateTimeUtils.getDayOfMonthSuffix(dayOfMonth)
    }
}
