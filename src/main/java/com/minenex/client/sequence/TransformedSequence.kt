/*
 * Maps a source sequence lazily, applying transformer to each element as next is called.
 * transformWith passes the original source, the transformer and the given iterator function to
 * FlatteningSequence.
 */
package com.minenex.client.sequence

class TransformedSequence<T, R>(
    private val source: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = source.iterator()

        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }

    fun <E> transformWith(iterator: (R) -> Iterator<E>): FlatteningSequence<T, R, E> {
        return FlatteningSequence(source, transformer, iterator)
    }
}
