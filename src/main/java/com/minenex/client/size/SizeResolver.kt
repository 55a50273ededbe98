/*
 * Supplies a Size, suspending if needed until one is known.
 */
package com.minenex.client.size

    interface SizeResolver {
        suspend fun size(): Size
    }
