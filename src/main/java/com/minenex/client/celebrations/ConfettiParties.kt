package com.minenex.client.celebrations

import com.minenex.client.item.Item

/** One burst of confetti in the given colours; its emitter runs 100 ms, as particles.EmitterConfig's. */
fun confettiParties(colors: IntArray): List<Item> = listOf(Item(colors.toList(), 100L))
