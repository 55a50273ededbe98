package com.minenex.client.util

import com.minenex.client.audio.DateFormatter
import java.util.Date

object DateUtils {
    fun formatDate(date: Date?): String {
        // A null date gives an empty string instead of a formatted value.
        return if (date != null) DateFormatter.formatUtc(date) else ""
    }

    /**
     * The inverse of formatDate for the Room DAOs: a NULL column or the empty text that a null
     * date is stored as reads back as null.
     */
    fun parseDate(value: String?): Date? = if (value.isNullOrEmpty()) null else DateFormatter.parse(value)
}
