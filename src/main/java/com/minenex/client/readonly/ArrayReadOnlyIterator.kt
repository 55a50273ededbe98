/*
 * Walks an array in both directions using the position and end cursor kept by
 * ReadOnlyListIterator, and throws NoSuchElementException past either edge.
 */
package com.minenex.client.readonly

import java.util.NoSuchElementException

internal class ArrayReadOnlyIterator<T : Any>(position: Int, end: Int, private val items: Array<T>) :
    ReadOnlyListIterator<T>(position, end) {

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        return items[position++]
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        // Decrements before reading, so previous right after next returns the same element.
        position--
        return items[position]
    }
}
