package com.minenex.client.particles

import com.minenex.client.item.Item

/** Stand-in for the confetti library's running burst: the party it plays. */
class ParticleSystem(val party: Item)
