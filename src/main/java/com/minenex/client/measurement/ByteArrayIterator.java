/*
 * Walks the bytes of a ByteString in order, one byte per call, and boxes each byte for the plain
 * Iterator API. Removing elements is not supported.
 */
package com.minenex.client.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ByteArrayIterator implements Iterator {
    private final ByteString array;
    private int position;
    private final int size;

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    ByteArrayIterator(ByteString byteString) {
        this.array = byteString;
        this.position = 0;
        // The size is read once at construction. For a size of 3, nextByte returns indexes 0, 1
        // and 2 and then throws NoSuchElementException.
        this.size = byteString.size();
    }

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final byte nextByte() {
        int i = this.position;
        if (i < this.size) {
            this.position = i + 1;
            return this.array.byteAt(i);
        }
        throw new NoSuchElementException();
    }
}
