/*
 * Injectable class that forwards parseISO unchanged to DateParser's default method.
 */
package alnolia.client.minenex.com.base.utils

import java.util.Date
import javax.inject.Inject

class SimpleDateParser @Inject constructor() : DateParser{
    override fun parseISO(dateString: String): Date? = super.parseISO(dateString)
}
