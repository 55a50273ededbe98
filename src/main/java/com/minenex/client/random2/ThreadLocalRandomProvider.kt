/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread draws from its own generator
 * without shared locking.
 */
package com.minenex.client.random2

import com.minenex.client.random.AbstractRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : AbstractRandomSource() {
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
