/*
 * Returns the size given up front, without suspending; two resolvers are equal when their sizes
 * are equal.
 */
package com.minenex.client.size

    class FixedSizeResolver(private val size: Size) : SizeResolver {
        override suspend fun size() = size

        override fun equals(other: Any?): Boolean {
            return this === other || other is FixedSizeResolver && size == other.size
        }

        override fun hashCode(): Int {
            return size.hashCode()
        }
    }
