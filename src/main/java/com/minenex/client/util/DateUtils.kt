package com.minenex.client.util

import com.minenex.client.audio.DateFormatter
import java.util.Date

object DateUtils {
    fun formatDate(date: Date?): String {
        // A null date gives an empty string instead of a formatted value.
        return if (date != null) DateFormatter.formatUtc(date) else ""
    }

    // The empty text that formatDate writes for a null date, or a NULL column, reads back as null.
    fun parseDate(value: String?): Date? = value?.takeIf { it.isNotEmpty() }?.let { DateFormatter.parse(it) }
}
