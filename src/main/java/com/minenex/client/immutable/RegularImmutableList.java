/*
 * Array-backed immutable list that exposes only the first length slots of a backing array that may
 * be longer, always starting at offset zero. Size, bulk copies and indexed reads all use length
 * rather than the array's own length, so any trailing slots are never seen.
 */
package com.minenex.client.immutable;

import com.minenex.client.v4.CloseableUtils;

import java.util.Objects;

final class RegularImmutableList<E> extends ImmutableList<E> {
    /**
     * Shared empty list: a zero-length array with length 0.
     */
    static final ImmutableList<Object> EMPTY = new RegularImmutableList(new Object[0], 0);
    /**
     * Only slots below length belong to the list.
     */
    final transient Object[] elements;
    private final transient int length;

    RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    final int copyIntoArray(Object[] target) {
        Object[] elements = this.elements;
        int length = this.length;
        // Copies slots 0 to length-1 into target from index 0; target must hold at least length
        // slots or arraycopy throws.
        System.arraycopy(elements, 0, target, 0, length);
        return length;
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }

    @Override
    final int internalLength() {
        return this.length;
    }

    @Override
    public final E get(int i) {
        CloseableUtils.checkElementIndex(i, this.length);
        E element = (E) this.elements[i];
        // A null slot within range raises NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    final int offset() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
