/*
 * Read-only list-iterator base: add and set always throw UnsupportedOperationException and are
 * final, like the inherited remove, so subclasses supply only navigation.
 */
package com.minenex.client.immutable;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
