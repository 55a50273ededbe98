package alnolia.client.minenex.com.base.extension

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.ga.loyalty.android.nectar.activities.R

/*
 * The call forms of the extensions in BaseExtensions.kt that some screens use with the receiver as
 * the first argument; kept in their own file so that the two forms don't clash on the JVM.
 */

@ColorInt
fun getCompatColor(context: Context, @ColorRes colorRes: Int): Int = context.getCompatColor(colorRes)

fun getFormattedPoints(points: Int): String = points.getFormattedPoints()

/** An amount in pence as pounds and pence: 550 gives "£5.50". */
fun formatPoundsAndPence(pence: Long, resources: Resources): String =
    resources.getString(R.string.value_pounds_and_pence, pence / 100, pence % 100)
