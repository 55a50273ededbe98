/*
 * Orders items by a primary comparator and breaks ties by comparing LayerNode sort keys with a
 * second comparator.
 */
package com.minenex.client.platform

import com.minenex.client.node.SortKeyComparator
import com.minenex.client.layer.LayerNode

internal class LayerComparator<T>(
    private val primary: Comparator<T>,
    private val secondary: SortKeyComparator,
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        var result = primary.compare(a, b)
        if (result == 0) {
            // Only a tie reaches these casts, and the cast throws unless both items are LayerNode.
            val layerA = a as LayerNode
            val layerB = b as LayerNode
            result = secondary.compare(layerA.sortKey, layerB.sortKey)
        }
        return result
    }
}
