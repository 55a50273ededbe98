/*
 * Wraps a LinkedListNode and prints it as Removed[node].
 */
package com.minenex.client.internal

internal class RemovedMarker(
    @JvmField val node: LinkedListNode) {

    override fun toString(): String = "Removed[$node]"

}
