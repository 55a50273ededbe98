/*
 * Feeds AbstractRandomSource the calling thread's own Random, so threads never share one Random.
 */
package com.minenex.client.random

import java.util.Random

class ThreadLocalRandomSource : AbstractRandomSource() {
    override val random: Random
        get() = randomHolder.get()

    private val randomHolder = RandomHolder()
}
