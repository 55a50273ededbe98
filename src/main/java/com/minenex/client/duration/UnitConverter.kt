/*
 * Converts a count between DurationUnit values through their timeUnit's convert.
 */
package com.minenex.client.duration

fun convertUnit(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit)
}
