package com.minenex.client.confetti

/**
 * Stand-in for the confetti library's party (one burst of confetti), which no registry serves: the
 * colours of the burst and how long its emitter runs.
 */
class Party(val colors: List<Int>, val durationMs: Long)
