/*
 * Formats a points balance with thousands grouping, and turns a pence value into either a pence
 * string or a pounds string from resources.
 */
package com.minenex.client.alnolia.homenew.util

import android.content.res.Resources
import com.minenex.client.alnolia.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@Deprecated("Use Balance Extensions instead")
class BalanceFormatter @Inject constructor(val resources: Resources) {

    fun getFormattedPoints(points: Int): String {
        val formatter = DecimalFormat("#,###,###")
        return try {
            formatter.format(points)
        } catch (error: ArithmeticException) {
            NumberFormat.getNumberInstance(Locale.UK).format(points)
        }
    }

    /**
     * Values under 100, negatives included, use the pence string. Otherwise the value is divided
     * by 100f, so 250 becomes 2.5 for the pounds string.
     */
    fun getFormattedPointsWorth(pointsWorth: Long): String = if (pointsWorth < 100) {
        resources.getString(R.string.balance_points_pence, pointsWorth)
    } else {
        resources.getString(R.string.balance_points_pounds, pointsWorth / 100f)
    }
}
