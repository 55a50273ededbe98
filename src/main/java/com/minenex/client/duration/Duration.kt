/*
 * Represents a span of time as one packed Long whose lowest bit picks the unit: a clear bit means
 * the upper bits hold nanoseconds, and a set bit means they hold milliseconds. Two reserved raw
 * values stand for positive and negative infinity. Conversion, comparison and formatting all read
 * the unit bit first, then shift it away with shr 1 to get the count. toString builds a readable
 * form such as 1d 2h 30s from whole units derived through toLong.
 */
package com.minenex.client.duration

/**
 * A duration of time.
 *
 * The duration is stored in a way to mitigate loss of precision.
 */
@JvmInline
value class Duration private constructor(private val rawValue: Long) : Comparable<Duration> {
    // internal representation:
    //
    // 1) if the duration is specified as a combined nanosecond value N (short duration), then raw = N shl 1
    // 2) if the duration is too long for nanoseconds (long duration), then raw = (M shl 1) + 1, where M is the duration in milliseconds
    //

    private operator fun unaryMinus(): Duration =
        Duration((-(rawValue shr 1) shl 1) + (rawValue.toInt() and 1))

    /**
     * For a finite value stored in milliseconds, the count is returned as is. A nanosecond value
     * goes through toLong, which truncates, so 1_999_999 ns gives 1.
     */
    val inWholeMilliseconds: Long
        get() = if ((rawValue.toInt() and 1) == 1 && !isInfinite()) rawValue shr 1 else toLong(DurationUnit.MILLISECONDS)

    fun isInfinite(): Boolean = rawValue == INFINITE || rawValue == NEG_INFINITE

    /**
     * Infinities map to the Long extremes. Otherwise the count is converted from the unit chosen
     * by the low bit: raw 3000 has a clear bit, so it is read as 1500 ns.
     */
    fun toLong(unit: DurationUnit): Long = when (rawValue) {
        INFINITE -> Long.MAX_VALUE
        NEG_INFINITE -> Long.MIN_VALUE
        else -> {
            val sourceUnit = if ((rawValue.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
            convertUnit(rawValue shr 1, sourceUnit, unit)
        }
    }

    override fun compareTo(other: Duration): Int {
        val compareBits = rawValue xor other.rawValue
        // When the signs differ or the units match, the raw Longs order the same way as the
        // durations, e.g. raw 3000 (1500 ns) against raw 4 (2 ns).
        if (compareBits < 0 || (compareBits.toInt() and 1) == 0) {
            return rawValue.compareTo(other.rawValue)
        }
        // same sign, different units: a millisecond value is larger in magnitude
        val result = (rawValue.toInt() and 1) - (other.rawValue.toInt() and 1)
        // For two negatives, the larger magnitude is the smaller duration, so the result is
        // flipped.
        return if (rawValue < 0) -result else result
    }

    override fun toString(): String {
        return when (rawValue) {
            0L -> "0s"
            INFINITE -> "Infinity"
            NEG_INFINITE -> "-Infinity"
            else -> {
                val isNegative = rawValue < 0
                val builder = StringBuilder()
                if (isNegative) builder.append('-')
                // The sign is already written, so the parts below are formatted from the
                // magnitude.
                val absoluteValue = if (isNegative) -this else this

                val days = absoluteValue.toLong(DurationUnit.DAYS)
                // Each part is the remainder within the next larger unit, so 90 minutes gives
                // hours 1 and minutes 30.
                val hours = if (absoluteValue.isInfinite()) 0 else (absoluteValue.toLong(DurationUnit.HOURS) % 24).toInt()
                val minutes = if (absoluteValue.isInfinite()) 0 else (absoluteValue.toLong(DurationUnit.MINUTES) % 60).toInt()
                val seconds = if (absoluteValue.isInfinite()) 0 else (absoluteValue.toLong(DurationUnit.SECONDS) % 60).toInt()
                // This is the sub-second part in nanoseconds. With millisecond storage, 1500 ms
                // gives 500 * 1_000_000.
                val nanoseconds = if (absoluteValue.isInfinite()) 0 else {
                    val raw = absoluteValue.rawValue
                    (if ((raw.toInt() and 1) == 1) (raw shr 1) % 1_000 * 1_000_000 else (raw shr 1) % 1_000_000_000).toInt()
                }

                val hasDays = days != 0L
                val hasHours = hours != 0
                val hasMinutes = minutes != 0
                val hasSeconds = seconds != 0 || nanoseconds != 0
                var components = 0
                if (hasDays) {
                    builder.append(days).append('d')
                    components++
                }
                // Zero hours and minutes are still printed between days and a later nonzero part,
                // so 1 day 30 seconds prints 1d 0h 0m 30s.
                if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
                    if (components++ > 0) builder.append(' ')
                    builder.append(hours).append('h')
                }
                if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
                    if (components++ > 0) builder.append(' ')
                    builder.append(minutes).append('m')
                }
                if (hasSeconds) {
                    if (components++ > 0) builder.append(' ')
                    // A value below one second picks the largest unit that fits, so 1_500_000 ns
                    // prints 1.5ms.
                    if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                        when {
                            nanoseconds >= 1_000_000 -> builder.appendFractional(nanoseconds / 1_000_000, nanoseconds % 1_000_000, 6, "ms")
                            nanoseconds >= 1_000 -> builder.appendFractional(nanoseconds / 1_000, nanoseconds % 1_000, 3, "us")
                            else -> builder.append(nanoseconds).append("ns")
                        }
                    } else {
                        builder.appendFractional(seconds, nanoseconds, 9, "s")
                    }
                }
                // Negatives with more than one part are wrapped after the minus sign, giving -(1h
                // 30m).
                if (isNegative && components > 1) builder.insert(1, '(').append(')')
                builder.toString()
            }
        }
    }

    // Appends the whole part, then the fractional digits trimmed of trailing zeros in groups of three
    private fun StringBuilder.appendFractional(whole: Int, fractional: Int, fractionalSize: Int, unit: String) {
        append(whole)
        if (fractional != 0) {
            append('.')
            val fractionalString = fractional.toString().padStart(fractionalSize, '0')
            // Digits are counted up to the last nonzero one. Fewer than three are printed as they
            // are; more are rounded up to a multiple of three. With size 6, 500000 prints 5 and
            // 123400 prints 123400.
            val nonZeroDigits = fractionalString.indexOfLast { it != '0' } + 1
            if (nonZeroDigits < 3) {
                append(fractionalString, 0, nonZeroDigits)
            } else {
                append(fractionalString, 0, ((nonZeroDigits + 2) / 3) * 3)
            }
        }
        append(unit)
    }

    companion object {
        /**
         * This is the millisecond encoding of MAX_MILLIS, which equals Long.MAX_VALUE.
         */
        private val INFINITE: Long = MAX_MILLIS.millisToDuration()
        private val NEG_INFINITE: Long = (-MAX_MILLIS).millisToDuration()
    }
}
