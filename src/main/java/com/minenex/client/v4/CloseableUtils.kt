package com.minenex.client.v4

import android.content.res.Resources
import com.ga.loyalty.android.nectar.activities.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Formatting helpers for points, as the balance header and the partner pages show them.
 */
object CloseableUtils {

    /**
     * Groups digits, e.g. 1234567 becomes "1,234,567"; UK grouping if the default locale's fails.
     */
    @JvmStatic
    fun formatPoints(points: Int): String = try {
        DecimalFormat("#,###,###").format(points)
    } catch (e: ArithmeticException) {
        NumberFormat.getNumberInstance(Locale.UK).format(points)
    }

    /**
     * pointsWorth is in pence: under 100 it is shown as pence, else as pounds.
     */
    @JvmStatic
    fun formatPointsWorth(pointsWorth: Long, resources: Resources): String =
        if (pointsWorth < 100) resources.getString(R.string.balance_points_pence, pointsWorth)
        else resources.getString(R.string.balance_points_pounds, pointsWorth / 100f)
}

/**
 * An amount in pence as pounds, e.g. 250 gives "£2.50".
 */
fun Long.formatAmount(resources: Resources): String =
    resources.getString(R.string.amount_pounds, this / 100.0)
