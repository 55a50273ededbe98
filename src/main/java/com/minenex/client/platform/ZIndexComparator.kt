/*
 * Adds a final tie-break to a LayerComparator by ascending LayerNode zIndex, so items that tie
 * must be LayerNode.
 */
package com.minenex.client.platform

import com.minenex.client.layer.LayerNode

internal class ZIndexComparator<T>(
    private val delegate: LayerComparator<T>,
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        var result = delegate.compare(a, b)
        if (result == 0) {
            val layerA = a as LayerNode
            val layerB = b as LayerNode
            result = compareValues(layerA.zIndex, layerB.zIndex)
        }
        return result
    }
}
