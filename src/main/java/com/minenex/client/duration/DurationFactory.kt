package com.minenex.client.duration

internal const val MAX_NANOS = 4611686018426999999L
/**
 * (MAX_MILLIS shl 1) + 1 equals Long.MAX_VALUE, the largest raw value. It is used as infinity.
 */
internal const val MAX_MILLIS = 4611686018427387903L

/**
 * Returns the raw duration value for this number of milliseconds.
 */
fun Long.millisToDuration(): Long = (this shl 1) + 1L

/**
 * Returns the raw duration value for [value] of [unit].
 */
fun ofInt(value: Int, unit: DurationUnit): Long =
    if (unit <= DurationUnit.SECONDS) // can't overflow
        /**
         * Int.MAX_VALUE seconds is about 2.1e18 ns, below MAX_NANOS, so the shift fits.
         */
        convertUnit(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
    else
        ofLong(value.toLong(), unit)


/**
 * Returns the raw duration value for [value] of [unit], stored in nanoseconds when it fits
 * and otherwise in milliseconds clamped to the representable range.
 */
fun ofLong(value: Long, unit: DurationUnit): Long {
    val maxNsInUnit = convertUnit(MAX_NANOS, DurationUnit.NANOSECONDS, unit)
    return if (value in -maxNsInUnit..maxNsInUnit) {
        convertUnit(value, unit, DurationUnit.NANOSECONDS) shl 1
    } else {
        // Clamping maps overflowing inputs onto the infinite raw values.
        val millis = DurationUnit.MILLISECONDS.timeUnit.convert(value, unit.timeUnit).coerceIn(-MAX_MILLIS, MAX_MILLIS)
        millis.millisToDuration()
    }
}
