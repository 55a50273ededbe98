package com.minenex.client.common

import android.content.SharedPreferences
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.util.Date
import java.util.Locale

class CommonUtils {
    companion object {
        private var instance: CommonUtils? = null

        @JvmStatic
        fun isZero(value: Int): Boolean {
            return value == 0
        }

        @JvmStatic
        fun getInstance(): CommonUtils {
            // Created on the first call and reused after that.
            if (instance == null) {
                instance = CommonUtils()
            }
            return instance as CommonUtils
        }

        @JvmStatic
        fun logMessage(message: String, level: Int, message2: String?, tag: String?) {
            // String concatenation turns a null message2 into the text "null".
            OTLogger.b(
                level,
                tag,
                message + message2
            )
        }

        @JvmStatic
        fun storePreference(key: String?, preferences: SharedPreferences?, value: String?) {
            preferences?.edit()?.putString(key, value)?.apply()
        }

        @JvmStatic
        fun isTrueString(string: String?): Boolean {
            // parseBoolean gives true only for "true" in any letter case, so any other text gives
            // false.
            return if (com.lansano.otpublishers.headless.Internal.a.k(string)) {
                false
            } else java.lang.Boolean.parseBoolean(string)
        }

        @JvmStatic
        fun checkScrollConstraints(constraints: Long, orientation: Orientation?) {
            // Any orientation other than Vertical, null included, takes the width check. check
            // throws IllegalStateException when it fails.
            if (orientation == Orientation.Vertical) {
                check(Constraints(constraints).maxHeight != Int.MAX_VALUE) { "Vertically scrollable component was measured with an infinity maximum height constraints, " +
                    "which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
                    "If you want to add a header before the list of items please add a header as a separate item() before the main items() inside " +
                    "the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout " +
                    "with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the " +
                    "source of infinite constraints in the hierarchy above the scrolling container." }
            } else {
                check(Constraints(constraints).maxWidth != Int.MAX_VALUE) { "Horizontally scrollable component was measured with an infinity maximum width constraints, " +
                    "which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). " +
                    "If you want to add a header before the list of items please add a header as a separate item() before the main items() inside " +
                    "the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout " +
                    "with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the " +
                    "source of infinite constraints in the hierarchy above the scrolling container." }
            }
        }

        @JvmStatic
        fun areIntsEqual(value1: Int, value2: Int): Boolean {
            return value1 == value2
        }

        @JvmStatic
        fun toLocale(provider: androidx.compose.ui.text.intl.Locale): Locale {
            return provider.platformLocale
        }

        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            val yBits = y.toRawBits().toLong()
            // x goes in the high 32 bits and y in the low 32 bits. The mask is needed because
            // toLong sign-extends a negative int: -1f has its top bit set, and without the mask
            // its sign bits would overwrite x. Example: x = 1f, y = 0f gives 0x3F80000000000000.
            return (yBits and 0xffffffffL) or (xBits shl 32)
        }

        @JvmStatic
        fun packSize(width: Float, height: Float): Long {
            val widthBits = width.toRawBits().toLong()
            val heightBits = height.toRawBits().toLong()
            // Same layout as packOffset: width high, height low.
            return (heightBits and 0xffffffffL) or (widthBits shl 32)
        }

        @JvmStatic
        fun packDimension(value: Int): Long {
            val first = value.toLong()
            val second = 0L
            // The value goes in the high 32 bits and the low half is zero; 5 packs to 0x500000000.
            return (first shl 32) or (second and 0xffffffffL)
        }

        @JvmStatic
        fun toRect(topLeft: Long, size: Long): Rect {
            val left = Offset(topLeft).x
            val top = Offset(topLeft).y
            // right and bottom add the two halves of size to the two halves of topLeft.
            val right = Offset(topLeft).x + Size(size).width
            val bottom = Offset(topLeft).y + Size(size).height
            return Rect(left, top, right, bottom)
        }

        @JvmStatic
        fun emptyConstraints(): Constraints {
            return Constraints(0L)
        }

        @JvmStatic
        fun daysBetween(start: Date?, end: Date): Int {
            // Dividing by 86,400,000 ms truncates toward zero, so 36 hours gives 1. The result is
            // negative when end is before start.
            return ((end.time - start!!.time) / (1000 * 60 * 60 * 24)).toInt()
        }

        @JvmStatic
        fun areSameInts(value1: Int, value2: Int): Boolean {
            return value1 == value2
        }

        @JvmStatic
        fun requireNotNull(value: Any?, s: String?) {
            // The message may be null.
            if (value == null) throw NullPointerException(s)
        }

        @JvmStatic
        fun require(condition: Boolean, lazyMessage: String?) {
            if (!condition) {
                throw IllegalArgumentException(lazyMessage)
            }
        }

        @JvmStatic
        fun require(value: Int) {
            // Zero passes; only negatives throw.
            if (value < 0) throw IllegalArgumentException()
        }

        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // Two nulls count as equal; null against a non-null value is false.
            return (a === b) || (a != null && a == b)
        }
    }
}
