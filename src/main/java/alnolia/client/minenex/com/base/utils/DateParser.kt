package alnolia.client.minenex.com.base.utils

import java.util.Date

/**
 * Returns null for an empty or malformed string.
 */
interface DateParser {
    fun parseISO(dateString: String): Date? = DateTimeISOUtils.parse(dateString)
}
