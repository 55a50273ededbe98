/*
 * Pairs a width and a height; ZERO marks both sides undefined, because Px cannot hold zero.
 */
package com.minenex.client.size

    data class Size(val width: Dimension, val height: Dimension) {

        companion object {
            val ZERO = Size(Dimension.Undefined.UNDEFINED, Dimension.Undefined.UNDEFINED)
        }

    }
