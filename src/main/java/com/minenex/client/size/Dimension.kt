/*
 * Models one side of a size as either a positive pixel count or the single shared Undefined
 * instance, which compares by identity.
 */
package com.minenex.client.size

    sealed class Dimension {

        class Undefined private constructor(): Dimension() {
            override fun toString() = "Dimension.Undefined"

            companion object {
                val UNDEFINED = Undefined()
            }
        }

        class Px(val px: Int): Dimension() {
            init {
                // Zero or negative counts throw IllegalArgumentException, so a side with no known
                // size must use Undefined instead.
                require(px > 0) { "px must be > 0." }
            }

            override fun equals(other: Any?): Boolean {
                return this === other || other is Px && px == other.px
            }

            override fun hashCode(): Int {
                return px.hashCode()
            }

            override fun toString(): String {
                return px.toString()
            }
        }

    }
