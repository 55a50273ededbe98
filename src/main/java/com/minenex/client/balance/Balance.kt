/*
 * Carries a points balance, its worth, when it was updated and an optional error, and turns points
 * and worth into display text.
 */
package com.minenex.client.balance

import android.content.Context
import com.minenex.client.v4.CloseableUtils
import java.util.Date

data class Balance(
    val points: Int = 0,
    val pointsWorth: Long = 0,
    val updateDate: Date? = null,
    val errorMessage: String? = null
) {
    fun getPointsText() = CloseableUtils.formatPoints(points)
    fun getPointsWorthText(context: Context) = CloseableUtils.formatPointsWorth(pointsWorth, context.resources)
}
