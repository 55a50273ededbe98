/*
 * Injectable class that forwards both formatting calls unchanged to the default methods of
 * DateFormatter.
 */
package alnolia.client.minenex.com.base.utils

import java.util.Date
import javax.inject.Inject

class SimpleDateFormatter @Inject constructor() : DateFormatter {
    override fun format(date: Date, pattern: String): String? = super.format(date, pattern)
    override fun formatISO(date: Date): String? = super.formatISO(date)
}
