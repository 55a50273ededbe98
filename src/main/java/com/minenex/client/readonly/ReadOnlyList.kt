/*
 * Base for persistent lists whose changes come back as collections returned from each call. It
 * derives contains, containsAll, remove, removeAll, iteration and subList from indexOf, removeAt,
 * removeWhere, listIterator(index) and builder, which are not defined here.
 */
package com.minenex.client.readonly

import com.minenex.client.collections.BaseCollection
import com.minenex.client.persistent.CollectionSlices
import com.minenex.client.persistent.PersistentCollection

internal abstract class ReadOnlyList<E> : BaseCollection<E>(), PersistentCollection<E> {

    /**
     * Adds every element to builder() and returns the result of build().
     */
    override fun addAll(elements: Collection<E>): PersistentCollection<E> {
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    final override operator fun contains(element: E): Boolean = indexOf(element) != -1

    /**
     * An empty elements collection gives true.
     */
    final override fun containsAll(elements: Collection<E>): Boolean = elements.all { contains(it) }

    final override fun iterator(): Iterator<E> = listIterator(0)

    final override fun listIterator(): ListIterator<E> = listIterator(0)

    final override fun remove(element: E): PersistentCollection<E> {
        val index = indexOf(element)
        // If the element is absent, this same instance is returned.
        return if (index != -1) removeAt(index) else this
    }

    final override fun removeAll(elements: Collection<E>): PersistentCollection<E> = removeWhere { it in elements }

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> = CollectionSlices.subList(this, fromIndex, toIndex)
}
