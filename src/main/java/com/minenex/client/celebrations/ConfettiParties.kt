package com.minenex.client.celebrations

import com.minenex.client.confetti.Party

/** One burst of confetti in the given colours; its emitter runs 100 ms, as particles.EmitterConfig's. */
fun confettiParties(colors: IntArray): List<Party> = listOf(Party(colors.toList(), 100L))
