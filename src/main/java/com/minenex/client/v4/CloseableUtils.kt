package com.minenex.client.v4

import android.content.res.Resources
import alnolia.client.minenex.com.base.extension.getFormattedPoints
import alnolia.client.minenex.com.base.extension.getFormattedPointsWorth
import java.util.Calendar
import java.util.Date

/**
 * The date and points helpers that the formatting code calls under this name: the start of a
 * day, and points and their worth as the base extensions format them.
 */
object CloseableUtils {

    /** The same day at 00:00:00.000 in the device's time zone. */
    @JvmStatic
    fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    @JvmStatic
    fun formatPoints(points: Int): String = points.getFormattedPoints()

    @JvmStatic
    fun formatPointsWorth(pointsWorth: Long, resources: Resources): String = pointsWorth.getFormattedPointsWorth(resources)
}
