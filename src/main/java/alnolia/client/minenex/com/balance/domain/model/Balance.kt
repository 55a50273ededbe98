/*
 * Holds a points balance, its worth and an optional error, and formats both numbers for display.
 * Points are formatted by a property with no outside input, while the worth needs a Context to
 * read string resources.
 */
package alnolia.client.minenex.com.balance.domain.model

import android.content.Context

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

import alnolia.client.minenex.com.balance.R

data class Balance(val points: Int, val pointsWorth: Long, val updateDate: Date?, val errorMessage: String?) {

    val formattedPoints: String
        get() {
            // The pattern groups digits in threes, with separators from the default locale;
            // 1234567 becomes "1,234,567" under a UK locale.
            val formatter = DecimalFormat("#,###,###")
            return try {
                formatter.format(points)
            } catch (e: ArithmeticException) {
                NumberFormat
                        .getNumberInstance(Locale.UK)
                        .format(points)
            }
        }

    fun getFormattedPointsWorth(context: Context): String {
        // Worth under 100 goes to the pence string unchanged; 250 becomes 2.5 and goes to the
        // pounds string.
        return if (pointsWorth < 100) {
            context.getString(R.string.balance_points_pence, pointsWorth)
        } else {
            context.getString(R.string.balance_points_pounds, pointsWorth / 100f)
        }
    }
}
