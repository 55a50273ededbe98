/*
 * Abstract source of two kinds of int. DefaultRandomSource keeps no state and forwards both calls
 * to default, the single delegate created from SharedInstanceHolder when the companion is
 * initialised.
 */
package com.minenex.client.random

import com.minenex.client.exceptions.SharedInstanceHolder
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt2(): Int
    abstract fun nextBoundedInt(): Int

    class DefaultRandomSource : RandomSource(), Serializable {
        /**
         * default is read on each call, after companion initialisation, so declaring delegate
         * after defaultSource is harmless.
         */
        override fun nextInt2(): Int = default.nextInt2()

        override fun nextBoundedInt(): Int = default.nextBoundedInt()
    }

    companion object {
        @JvmField
        val defaultSource = DefaultRandomSource()

        @JvmStatic
        val default: RandomSource
            get() = delegate

        private val delegate: RandomSource = SharedInstanceHolder.instance.create()
    }
}
