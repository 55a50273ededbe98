package alnolia.client.minenex.com.base.utils

import android.content.Context
import java.util.Date

/**
 * Returns null for an empty or malformed string.
 */
interface DateParser {
    fun parseISO(dateString: String): Date? = DateTimeISOUtils.parse(dateString)

    /**
     * The text for an item past its date; kinds with no expiry give an empty text.
     */
    fun itemHasExpiredText(context: Context): String = ""
}
