/*
 * Holds the cursor for list iterators: position is the index of the next element, and hasNext
 * stops at end while hasPrevious stops at 0.
 */
package com.minenex.client.readonly

internal abstract class ReadOnlyListIterator<E>(var position: Int, var end: Int) :
    ListIterator<E> {

    final override fun hasNext() = position < end

    final override fun hasPrevious() = position > 0

    final override fun nextIndex() = position

    final override fun previousIndex() = position - 1
}
