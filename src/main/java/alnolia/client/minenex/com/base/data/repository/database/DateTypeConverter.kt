package alnolia.client.minenex.com.base.data.repository.database

import java.util.Date
import alnolia.client.minenex.com.base.utils.DateTimeISOUtils

/**
 * Type converter to store Date as String and vice versa
 */
class DateTypeConverter {
    /**
     * Returns Date from String
     */
    fun fromTimestamp(value: String): Date? = DateTimeISOUtils.parse(value)

    /**
     * Returns String from Date
     */
    fun dateToTimestamp(date: Date?): String {
        // A null date is stored as an empty string, so this converter never writes null.
        return date?.let { DateTimeISOUtils.format(it) } ?: ""
    }
}
