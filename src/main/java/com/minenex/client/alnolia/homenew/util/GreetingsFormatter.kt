/*
 * Builds a greeting by picking a time-of-day string from resources and appending the first name
 * directly, with no separator added here.
 */
package com.minenex.client.alnolia.homenew.util

import android.content.res.Resources
import com.minenex.client.alnolia.R
import java.util.Calendar
import javax.inject.Inject

class GreetingsFormatter @Inject constructor(
    private val resources: Resources,
    private val calendar: Calendar
) {
    fun getCustomerGreetings(firstName: String): String {
        // Branches are tested in order, so hour 12 gives morning and hour 16 gives afternoon;
        // hours 22 and 23 fall to else.
        val greeting = when (calendar.get(Calendar.HOUR_OF_DAY)) {
            in 0..12 -> resources.getString(R.string.morning)
            in 12..16 -> resources.getString(R.string.afternoon)
            in 16..21 -> resources.getString(R.string.evening)
            else -> resources.getString(R.string.evening)
        }

        return "$greeting$firstName"
    }
}
