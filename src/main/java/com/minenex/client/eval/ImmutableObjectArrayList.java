/*
 * A read-only list backed directly by an array plus a length, with elements stored from index 0.
 * Only the first length slots count, so the array may be longer than the list.
 */
package com.minenex.client.eval;

final class ImmutableObjectArrayList extends ReadOnlyList {
    static final ReadOnlyList EMPTY = new ImmutableObjectArrayList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    @Override
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.length);
        Object e = this.elements[i];
        // Calling getClass makes a null element fail here with a NullPointerException.
        e.getClass();
        return e;
    }

    @Override
    final int copyInto(Object[] target) {
        // Copies exactly length elements to the start of target and returns that count; target
        // must have room for them.
        System.arraycopy(this.elements, 0, target, 0, this.length);
        return this.length;
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }

    @Override
    final int offsetInternal() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    final int sizeInternal() {
        return this.length;
    }

    ImmutableObjectArrayList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }
}
