/*
 * Holds an emitter's duration with its time unit, and compares and hashes instances on both
 * values.
 */
package com.minenex.client.particles

import java.util.concurrent.TimeUnit

class EmitterConfig(timeUnit: TimeUnit) {
    /**
     * The duration is always 100; only timeUnit differs between instances.
     */
    val duration = 100L;
    val timeUnit = timeUnit

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmitterConfig) {
            return false
        }
        if (duration != other.duration) {
            return false
        }
        return timeUnit == other.timeUnit
    }

    override fun hashCode(): Int {
        // Long 100 hashes to 100, so the result is 3100 plus the unit's hash.
        return 31 * duration.hashCode() + timeUnit.hashCode()
    }

    override fun toString(): String {
        return "Emitter(duration=" + duration + ", timeUnit=" + timeUnit + ")"
    }
}
