/*
 * Iterator over exactly one value: hasNext is true until next has returned the value once, after
 * which next throws NoSuchElementException.
 */
package com.minenex.client.eval;

import java.util.NoSuchElementException;

final class SingletonIterator extends ReadOnlyIterator {
    boolean consumed;
    final Object value;

    SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
