/*
 * One-element immutable set: membership, hashing, iteration and text all come from the single
 * element, and size is fixed at 1.
 */
package com.minenex.client.immutable;

import java.util.Iterator;

final class SingletonImmutableList<E> extends ImmutableSet<E> {
    final transient E element;

    SingletonImmutableList(E element) {
        this.element = element;
    }

    @Override
    final int copyIntoArray(Object[] target) {
        // Writes only slot 0, so target needs at least one slot; the returned 1 is the count
        // written.
        target[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object object) {
        // Uses element.equals(object), so contains(null) is false for a non-null element.
        return this.element.equals(object);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final UnmodifiableIterator<E> listIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // Example: an element whose text is abc yields [abc]; the builder capacity is the text
        // length plus the two brackets.
        String text = String.valueOf(this.element.toString());
        return new StringBuilder(text.length() + 2).append('[').append(text).append(']').toString();
    }
}
