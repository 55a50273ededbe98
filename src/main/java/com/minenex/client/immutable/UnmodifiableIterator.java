/*
 * Base for read-only iterators: remove always throws UnsupportedOperationException, and being
 * final it cannot be overridden.
 */
package com.minenex.client.immutable;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
