package com.minenex.client.item

/**
 * Stand-in for the confetti library's party (one burst of confetti), which no registry serves: the
 * colours of the burst and how long its emitter runs.
 */
class Item(val colors: List<Int>, val durationMs: Long)
