package com.minenex.client.util

import com.minenex.client.audio.DateFormatter
import java.util.Date

object DateUtils {
    fun formatDate(date: Date?): String {
        // A null date gives an empty string instead of a formatted value.
        return if (date != null) DateFormatter.formatUtc(date) else ""
    }

    fun parseDate(value: String): Date = DateFormatter.parse(value)
}
