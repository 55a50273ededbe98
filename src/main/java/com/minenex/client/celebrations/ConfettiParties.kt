package com.minenex.client.celebrations

import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter

/** One burst of confetti in the given colours; its emitter runs 100 ms, as particles.EmitterConfig's. */
fun confettiParties(colors: IntArray): List<Party> =
    listOf(Party(colors = colors.toList(), emitter = Emitter(100L, TimeUnit.MILLISECONDS).max(100)))
