/*
 * Implements both RandomSource methods with the Random supplied by the subclass.
 */
package com.minenex.client.random

import java.util.Random

abstract class AbstractRandomSource : RandomSource() {
    final override fun nextInt2(): Int = random.nextInt()

    /**
     * Returns values from 0 up to, but not including, 2147418112.
     */
    final override fun nextBoundedInt(): Int = random.nextInt(2147418112)

    abstract val random: Random
}
