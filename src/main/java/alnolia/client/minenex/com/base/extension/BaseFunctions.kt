package alnolia.client.minenex.com.base.extension

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/*
 * The call forms of the extensions in BaseExtensions.kt that some screens use with the receiver as
 * the first argument; kept in their own file so that the two forms don't clash on the JVM.
 */

@ColorInt
fun getCompatColor(context: Context, @ColorRes colorRes: Int): Int = context.getCompatColor(colorRes)

fun getFormattedPoints(points: Int): String = points.getFormattedPoints()
