/*
 * Default methods format dates in UTC, by pattern or as ISO 8601, through DateTimeISOUtils.
 */
package alnolia.client.minenex.com.base.utils

import java.util.Date

interface DateFormatter {
    fun format(date: Date, pattern: String): String? = DateTimeISOUtils.format(pattern, date)

    fun formatISO(date: Date): String? = DateTimeISOUtils.format(date)
}
