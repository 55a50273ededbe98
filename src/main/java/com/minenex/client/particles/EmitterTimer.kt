/*
 * Converts an emitter duration to milliseconds and derives seconds from it.
 */
package com.minenex.client.particles

import java.util.concurrent.TimeUnit

class EmitterTimer(emitter: EmitterConfig) {
    val durationMs : Long;
    var seconds = 0.0f
        private set

    init {
        durationMs = TimeUnit.MILLISECONDS.convert(emitter.duration, emitter.timeUnit);
    }

    fun updateSeconds() {
        // Integer division first: SECONDS gives 100000/100=1000, then 1.0.
        seconds = (durationMs / 100 / 1000f);
    }
}
