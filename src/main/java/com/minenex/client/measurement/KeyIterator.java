/*
 * Walks the strings of an UnmodifiableStringList through the iterator of its unwrapped list,
 * forwarding hasNext and next; remove always throws, so the list cannot be changed through this
 * iterator.
 */
package com.minenex.client.measurement;

import java.util.Iterator;

final class KeyIterator implements Iterator {
    private Iterator<String> keys;

    KeyIterator(UnmodifiableStringList unmodifiableStringList) {
        this.keys = UnmodifiableStringList.unwrap(unmodifiableStringList).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.keys.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
