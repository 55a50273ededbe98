package alnolia.client.minenex.com.base.utils

import android.content.Context
import android.util.TypedValue

object DpConverter {
    /** [dp] density-independent pixels in the screen's pixels. */
    @JvmStatic
    fun toPixels(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}

/** Ordinal suffixes of numbers, as in 1st, 2nd, 3rd, 4th. */
object OrdinalUtils {
    @JvmStatic
    fun getOrdinalSuffix(number: String): String =
        if (number.length > 2 && number.takeLast(2) in setOf("11", "12", "13")) "th"
        else DateTimeUtils.getDayOfMonthSuffix(number)
}

/** Verbose logging of animation steps; only in logcat. */
object AppLogger {
    @JvmStatic
    fun v(tag: String, message: String) {
        android.util.Log.v(tag, message)
    }
}
