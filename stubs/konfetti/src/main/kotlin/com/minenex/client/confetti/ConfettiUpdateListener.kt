package com.minenex.client.confetti

import com.minenex.client.particles.ParticleSystem

/** Stand-in for the confetti library's listener: told as each burst ends, with how many still run. */
interface ConfettiUpdateListener {
    fun onAnimationEvent(event: ParticleSystem?, index: Int)
}
